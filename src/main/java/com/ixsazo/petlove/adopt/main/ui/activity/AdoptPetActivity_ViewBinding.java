/*
 * Connects AdoptPetActivity's annotated view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredView fails
 * with the quoted field name when an id is missing, and findRequiredViewAsType also checks the
 * view's type.
 */
package com.ixsazo.petlove.adopt.main.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class AdoptPetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AdoptPetActivity target;

  public AdoptPetActivity_ViewBinding(AdoptPetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdoptPetActivity_ViewBinding(AdoptPetActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvAdopt = Utils.findRequiredViewAsType(source, R.id.rvAdopt, "field 'rvAdopt'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd'");
    target.right = Utils.findRequiredView(source, R.id.tvRight, "field 'right'");
  }

  @Override
  public void unbind() {
    AdoptPetActivity target = this.target;
    // A second unbind throws, because target is cleared here before the fields are set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvAdopt = null;
    target.ivAdd = null;
    target.right = null;

    // The base binding is released only after this class's own fields are cleared.
    super.unbind();
  }
}
