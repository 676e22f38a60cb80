/*
 * Looks up each view that the refund details screen needs in a layout tree and stores it in the
 * matching package-visible field of RefundDetailsActivity, then clears those same fields when
 * unbind is called. The constructor does every lookup at once, so each listed id must already
 * exist in the inflated layout. The stored target is the only state. Unbind empties it first, so a
 * second unbind fails instead of clearing again, and then hands over to the base binding.
 */
package com.ixsazo.petlove.my.order.refund.details.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

/**
 * Extends the base activity binding, so the super constructor binds the base-class view fields and
 * super.unbind releases them.
 */
public class RefundDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the same activity; it is null after unbind.
   */
  private RefundDetailsActivity target;

  /**
   * Searches from the window's decor view, so lookups cover the whole activity window; the content
   * view must be set before this runs, or the ids are not found.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every id, and it also supplies the context passed to
   * the base binding.
   */
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws if the id is missing and names the field in the message. The AsType
    // variant also checks the class, so a tvTitle that is not a TextView fails here rather than
    // later with a cast error.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    // These fields are stored as plain View, so only View methods such as visibility and click
    // listeners can be used on them without a cast.
    target.llLogistics = Utils.findRequiredView(source, R.id.llLogistics, "field 'llLogistics'");
    target.tvCancelApply = Utils.findRequiredView(source, R.id.tvCancelApply, "field 'tvCancelApply'");
    target.tvCancelApply1 = Utils.findRequiredView(source, R.id.tvCancelApply1, "field 'tvCancelApply1'");
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.llWait = Utils.findRequiredView(source, R.id.llWait, "field 'llWait'");
    target.llAgree = Utils.findRequiredView(source, R.id.llAgree, "field 'llAgree'");
    target.llClose = Utils.findRequiredView(source, R.id.llClose, "field 'llClose'");
    target.llSuccess = Utils.findRequiredView(source, R.id.llSuccess, "field 'llSuccess'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvParameter = Utils.findRequiredViewAsType(source, R.id.tvParameter, "field 'tvParameter'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tvCause, "field 'tvCause'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tvApplyTime, "field 'tvApplyTime'", TextView.class);
    target.tvRefundNumber = Utils.findRequiredViewAsType(source, R.id.tvRefundNumber, "field 'tvRefundNumber'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.tvRemake = Utils.findRequiredView(source, R.id.tvRemake, "field 'tvRemake'");
    target.tvLogistics = Utils.findRequiredView(source, R.id.tvLogistics, "field 'tvLogistics'");
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tvShopPhone, "field 'tvShopPhone'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tvShopAddress, "field 'tvShopAddress'", TextView.class);
    target.tv_tuikuanjine = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjine, "field 'tv_tuikuanjine'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the fields can still be cleared after the member is
    // nulled.
    RefundDetailsActivity target = this.target;
    // A second unbind call reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree; any activity code
    // that reads these fields afterwards gets null.
    target.back = null;
    target.title = null;
    target.llLogistics = null;
    target.tvCancelApply = null;
    target.tvCancelApply1 = null;
    target.tvRed = null;
    target.tvTime = null;
    target.ivTop = null;
    target.llWait = null;
    target.llAgree = null;
    target.llClose = null;
    target.llSuccess = null;
    target.ivGoods = null;
    target.tvName = null;
    target.tvParameter = null;
    target.tvCause = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.tvApplyTime = null;
    target.tvRefundNumber = null;
    target.tvClose = null;
    target.tvRemake = null;
    target.tvLogistics = null;
    target.tvShopName = null;
    target.tvShopPhone = null;
    target.tvShopAddress = null;
    target.tv_tuikuanjine = null;
    target.tvPhone = null;

    // Base fields are released last, after this class's own fields.
    super.unbind();
  }
}
