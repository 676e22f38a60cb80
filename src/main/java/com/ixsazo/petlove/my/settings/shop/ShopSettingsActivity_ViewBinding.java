/*
 * Binds ShopSettingsActivity's five view fields to views found by id under a root view, and clears
 * them again on unbind. Butter Knife's Utils lookups throw if a required id is missing from the
 * layout, and they use the quoted field description in the message.
 */
package com.ixsazo.petlove.my.settings.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ShopSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopSettingsActivity target;

  public ShopSettingsActivity_ViewBinding(ShopSettingsActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSettingsActivity_ViewBinding(ShopSettingsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.llAboutUs = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs'");
    target.llLoginPwd = Utils.findRequiredView(source, R.id.llLoginPwd, "field 'llLoginPwd'");
    target.tvOutLogin = Utils.findRequiredView(source, R.id.tvOutLogin, "field 'tvOutLogin'");
  }

  @Override
  public void unbind() {
    ShopSettingsActivity target = this.target;
    // The target is cleared before the fields are reset, so a second unbind fails fast here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.llAboutUs = null;
    target.llLoginPwd = null;
    target.tvOutLogin = null;

    super.unbind();
  }
}
