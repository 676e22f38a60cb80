/*
 * Binds the four views of ApplyRefundActivity to its fields by id and clears them again on unbind,
 * on top of the base binding.
 */
package com.ixsazo.petlove.my.order.refund;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyRefundActivity target;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // With no explicit root, the window's decor view is searched, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is absent and names the field in the message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.llReturnRefund = Utils.findRequiredView(source, R.id.llReturnRefund, "field 'llReturnRefund'");
    target.llRefund = Utils.findRequiredView(source, R.id.llRefund, "field 'llRefund'");
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second unbind fails fast instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.llReturnRefund = null;
    target.llRefund = null;

    super.unbind();
  }
}
