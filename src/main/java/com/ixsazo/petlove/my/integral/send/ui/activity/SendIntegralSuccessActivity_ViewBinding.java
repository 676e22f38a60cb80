/*
 * Binds the back view and the title TextView of SendIntegralSuccessActivity by id under a root,
 * using the window's decor view when no root is given, and clears both fields on unbind.
 * super.unbind runs last, after this class has released its own fields.
 */
package com.ixsazo.petlove.my.integral.send.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SendIntegralSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendIntegralSuccessActivity target;

  public SendIntegralSuccessActivity_ViewBinding(SendIntegralSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendIntegralSuccessActivity_ViewBinding(SendIntegralSuccessActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SendIntegralSuccessActivity target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;

    super.unbind();
  }
}
