/*
 * Connects ApplyPetSettleInActivity's bound fields to views found in a view tree, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each required id in source, and a missing view or a view of the wrong type makes the lookup
 * throw IllegalStateException, so the layout must contain all eight ids. unbind nulls the fields
 * and the stored target, and a second call throws.
 */
package com.ixsazo.petlove.my.settle.pet.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyPetSettleInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyPetSettleInActivity target;

  @UiThread
  public ApplyPetSettleInActivity_ViewBinding(ApplyPetSettleInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPetSettleInActivity_ViewBinding(ApplyPetSettleInActivity target, View source) {
    // The base binding gets the target and the source's context for its own part of the binding.
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.ivZheng, "field 'ivZheng'", ImageView.class);
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.ivFan, "field 'ivFan'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    ApplyPetSettleInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above throw on any later unbind.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSubmit = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;

    super.unbind();
  }
}
