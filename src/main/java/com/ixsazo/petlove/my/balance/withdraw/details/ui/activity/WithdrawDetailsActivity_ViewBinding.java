/*
 * Butter Knife binding for WithdrawDetailsActivity. The constructor finds the back arrow, the
 * title and the record list under a root view and stores them in the activity's annotated fields,
 * and unbind sets those fields back to null. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.ixsazo.petlove.my.balance.withdraw.details.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class WithdrawDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawDetailsActivity target;

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the quoted field name goes
    // into the error message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvWithdrawDetails = Utils.findRequiredViewAsType(source, R.id.rvWithdrawDetails, "field 'rvWithdrawDetails'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvWithdrawDetails = null;

    super.unbind();
  }
}
