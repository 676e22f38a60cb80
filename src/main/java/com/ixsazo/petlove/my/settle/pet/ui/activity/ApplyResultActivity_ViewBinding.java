/*
 * Connects ApplyResultActivity's bound fields to views in the window's decor view, or in a given
 * view tree, and clears them on unbind. Each id is required, so a layout that lacks any of the
 * five views makes construction throw IllegalStateException. unbind nulls the five fields and the
 * target, and calling it twice throws.
 */
package com.ixsazo.petlove.my.settle.pet.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyResultActivity target;

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyResultActivity_ViewBinding(ApplyResultActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", TextView.class);
    target.tvApplyAgain = Utils.findRequiredView(source, R.id.tvApplyAgain, "field 'tvApplyAgain'");
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the check above throw on any repeated unbind.
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvReason = null;
    target.tvApplyAgain = null;
    target.tvResult = null;

    super.unbind();
  }
}
