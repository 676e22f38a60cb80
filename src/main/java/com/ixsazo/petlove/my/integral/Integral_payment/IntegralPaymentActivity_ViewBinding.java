/*
 * ButterKnife binding for IntegralPaymentActivity. The constructor looks up each annotated view by
 * id and assigns it to the matching field. unbind nulls those fields and then lets the base
 * binding release its own. A second unbind throws, because target is cleared the first time.
 */
package com.ixsazo.petlove.my.integral.Integral_payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.XRadioGroup;

public class IntegralPaymentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IntegralPaymentActivity target;

  @UiThread
  public IntegralPaymentActivity_ViewBinding(IntegralPaymentActivity target) {
    // With no view given, lookups search the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralPaymentActivity_ViewBinding(IntegralPaymentActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView throws with the quoted field description when the id is missing from the
    // layout, so a renamed id fails at bind time instead of leaving a null field.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    target.out_Storedvaluecard = Utils.findRequiredViewAsType(source, R.id.out_Storedvaluecard, "field 'out_Storedvaluecard'", LinearLayout.class);
    target.ra_Storedvaluecard = Utils.findRequiredViewAsType(source, R.id.ra_Storedvaluecard, "field 'ra_Storedvaluecard'", RadioButton.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rbWeChat, "field 'rbWeChat'", RadioButton.class);
  }

  @Override
  public void unbind() {
    IntegralPaymentActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rg = null;
    target.tvSubmit = null;
    target.llBalance = null;
    target.llAlipay = null;
    target.out_Storedvaluecard = null;
    target.ra_Storedvaluecard = null;
    target.llWechat = null;
    target.rbWeChat = null;

    // The base binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
