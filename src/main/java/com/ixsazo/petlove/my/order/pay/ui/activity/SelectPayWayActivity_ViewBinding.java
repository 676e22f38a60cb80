/*
 * Connects SelectPayWayActivity's view fields to the views in its layout by id and clears them
 * again on unbind. Each lookup fails with an error naming the field if the view is missing or of
 * the wrong type, so every bound view must exist in the layout.
 */
package com.ixsazo.petlove.my.order.pay.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.XRadioGroup;

public class SelectPayWayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPayWayActivity target;

  public SelectPayWayActivity_ViewBinding(SelectPayWayActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPayWayActivity_ViewBinding(SelectPayWayActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", XRadioGroup.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.llAlipay, "field 'llAlipay'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.rbWeChat = Utils.findRequiredViewAsType(source, R.id.rbWeChat, "field 'rbWeChat'", RadioButton.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.llBalance, "field 'llBalance'", LinearLayout.class);
    target.rbBalance = Utils.findRequiredViewAsType(source, R.id.rbBalance, "field 'rbBalance'", RadioButton.class);
    target.out_Storedvaluecard = Utils.findRequiredViewAsType(source, R.id.out_Storedvaluecard, "field 'out_Storedvaluecard'", LinearLayout.class);
    target.ra_Storedvaluecard = Utils.findRequiredViewAsType(source, R.id.ra_Storedvaluecard, "field 'ra_Storedvaluecard'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SelectPayWayActivity target = this.target;
    // A second unbind throws, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding; any later use
    // of them throws NullPointerException.
    target.back = null;
    target.title = null;
    target.rg = null;
    target.tvSubmit = null;
    target.llAlipay = null;
    target.llWechat = null;
    target.rbWeChat = null;
    target.llBalance = null;
    target.rbBalance = null;
    target.out_Storedvaluecard = null;
    target.ra_Storedvaluecard = null;

    // The base binding is unbound last, after this class's fields are cleared.
    super.unbind();
  }
}
