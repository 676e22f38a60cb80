/*
 * Connects the activity's annotated view fields to its inflated layout and releases them again.
 * The two-argument constructor looks up each id under source and fails with a message naming the
 * field when a required view is absent. unbind() drops the activity reference first, then nulls
 * every field before delegating to the base binding.
 */
package com.ixsazo.petlove.my.order.refund.return_refund.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ReturnRefundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReturnRefundActivity target;

  public ReturnRefundActivity_ViewBinding(ReturnRefundActivity target) {
    // Uses the whole window as the lookup root, so the layout must already be in place when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRefundActivity_ViewBinding(ReturnRefundActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Views used only as click targets are bound as plain View with no cast; the others are
    // checked against their declared widget type.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.llCause = Utils.findRequiredView(source, R.id.llCause, "field 'llCause'");
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
    target.rvImgs = Utils.findRequiredViewAsType(source, R.id.rvImgs, "field 'rvImgs'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etCause = Utils.findRequiredViewAsType(source, R.id.etCause, "field 'etCause'", EditText.class);
  }

  @Override
  public void unbind() {
    ReturnRefundActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.back = null;
    target.title = null;
    target.llCause = null;
    target.tvCause = null;
    target.tvName = null;
    target.ivGoods = null;
    target.tvParameter = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.tvTotalMoney = null;
    target.rvImgs = null;
    target.tvSubmit = null;
    target.etCause = null;

    super.unbind();
  }
}
