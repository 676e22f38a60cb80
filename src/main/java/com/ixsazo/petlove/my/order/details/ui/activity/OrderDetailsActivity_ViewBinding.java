/*
 * Binds the order details screen's views into an OrderDetailsActivity and releases them again. The
 * constructor looks up each required view in a source view by resource id, stores it in the
 * matching activity field and resolves one color into an int. unbind() nulls those view fields and
 * then calls the base class unbind. Binding must happen after the layout is inflated, and unbind
 * may run only once.
 */
package com.ixsazo.petlove.my.order.details.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view supplies both the views to look up and the Context passed to the base binding
   * and used for the color lookup.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws if the id is absent under source; the quoted text only names the
    // field in that error. back, llLogistics and tvCustomer are bound as plain Views with no type
    // cast.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tvSendTime, "field 'tvSendTime'", TextView.class);
    target.tvGray1 = Utils.findRequiredViewAsType(source, R.id.tvGray1, "field 'tvGray1'", TextView.class);
    target.tvGray2 = Utils.findRequiredViewAsType(source, R.id.tvGray2, "field 'tvGray2'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tvRed, "field 'tvRed'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tvRemainTime, "field 'tvRemainTime'", TextView.class);
    target.llLogistics = Utils.findRequiredView(source, R.id.llLogistics, "field 'llLogistics'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tvPayType, "field 'tvPayType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tvShop, "field 'tvShop'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tvReceiver, "field 'tvReceiver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    // The field name tvyunfei and the id tv_yunfei differ, so renaming either one must keep this
    // pairing.
    target.tvyunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvyunfei'", TextView.class);
    target.tvCustomer = Utils.findRequiredView(source, R.id.tvCustomer, "field 'tvCustomer'");

    Context context = source.getContext();
    // The color is resolved once, at bind time, into an int field; unbind() leaves it untouched
    // because it holds no view reference.
    target.red = ContextCompat.getColor(context, R.color.font_red);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the guard above fire on any later call.
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvGoods = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvSendTime = null;
    target.tvGray1 = null;
    target.tvGray2 = null;
    target.tvRed = null;
    target.tvRemainTime = null;
    target.llLogistics = null;
    target.tvStatus = null;
    target.tvOrderNumber = null;
    target.tvPayType = null;
    target.tvMoney = null;
    target.tvNumber = null;
    target.tvShop = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvyunfei = null;
    target.tvCustomer = null;

    // The base class unbinds only after this class's own fields are cleared.
    super.unbind();
  }
}
