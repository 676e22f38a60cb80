/*
 * Wires the activity's view fields to the inflated layout and clears them again. The two-argument
 * constructor looks up each id under the source view: findRequiredView fails when an id is absent,
 * and findRequiredViewAsType also checks the view's type. Each result is stored straight into the
 * activity's package-visible field. unbind may run only once: it drops the target reference first,
 * nulls every field the constructor set, then lets the base binding release its own.
 */
package com.ixsazo.petlove.my.settle.shop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopSettleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopSettleActivity target;

  @UiThread
  public ShopSettleActivity_ViewBinding(ShopSettleActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettleActivity_ViewBinding(ShopSettleActivity target, View source) {
    // The base binding receives only the context, not the source view.
    super(target, source.getContext());

    this.target = target;

    // back and tvSubmit are plain View fields, so no type check is needed for them.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.ivZheng, "field 'ivZheng'", ImageView.class);
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.ivFan, "field 'ivFan'", ImageView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.ivBusiness, "field 'ivBusiness'", ImageView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.ivLiving = Utils.findRequiredViewAsType(source, R.id.ivLiving, "field 'ivLiving'", ImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.layout_huoti = Utils.findRequiredViewAsType(source, R.id.layout_huoti, "field 'layout_huoti'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopSettleActivity target = this.target;
    // target also serves as the bound marker; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.ivBusiness = null;
    target.ivProduct = null;
    target.ivLiving = null;
    target.etShopName = null;
    target.etUserName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.layout_huoti = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
