/*
 * Connects WithdrawActivity's annotated view fields to their layout views by id, and clears them
 * again on unbind. The one-argument constructor looks them up in the activity's window decor view.
 * Required lookups fail with an exception when a view is missing or has the wrong type.
 */
package com.ixsazo.petlove.my.balance.withdraw.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawActivity target;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    // The base binding is given the context first, and the fields of this screen are assigned
    // afterwards.
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvWithdrawType = Utils.findRequiredViewAsType(source, R.id.tvWithdrawType, "field 'tvWithdrawType'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.etWithdraw = Utils.findRequiredViewAsType(source, R.id.etWithdraw, "field 'etWithdraw'", EditText.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so later calls hit the check
    // above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.tvSubmit = null;
    target.tvWithdrawType = null;
    target.tvBalance = null;
    target.etWithdraw = null;
    target.tvServiceFee = null;
    target.tvRules = null;

    // The base bindings are released only after this class's fields are cleared.
    super.unbind();
  }
}
