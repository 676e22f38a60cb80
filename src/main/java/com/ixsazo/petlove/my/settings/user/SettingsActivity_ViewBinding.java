/*
 * Looks up the ten view fields of SettingsActivity by id under a root view and assigns them
 * directly, which is why those fields are package-visible. Each lookup goes through Butter Knife's
 * required-view helpers, so a layout missing any id fails at bind time rather than later in
 * initViews. unbind reverses this by nulling every field it set.
 */
package com.ixsazo.petlove.my.settings.user;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Defaults the search root to the window's decor view, which is the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    // findRequiredViewAsType also checks that the found view is a TextView; the other fields are
    // only typed as View.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.llBindAccount = Utils.findRequiredView(source, R.id.llBindAccount, "field 'llBindAccount'");
    target.llBindAlipay = Utils.findRequiredView(source, R.id.llBindAlipay, "field 'llBindAlipay'");
    target.llAddress = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress'");
    target.llPayPwd = Utils.findRequiredView(source, R.id.llPayPwd, "field 'llPayPwd'");
    target.llLoginPwd = Utils.findRequiredView(source, R.id.llLoginPwd, "field 'llLoginPwd'");
    target.tvOutLogin = Utils.findRequiredView(source, R.id.tvOutLogin, "field 'tvOutLogin'");
    target.llAboutUs = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs'");
    target.llRealname = Utils.findRequiredView(source, R.id.llRealname, "field 'llRealname'");
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target before the field resets makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.llBindAccount = null;
    target.llBindAlipay = null;
    target.llAddress = null;
    target.llPayPwd = null;
    target.llLoginPwd = null;
    target.tvOutLogin = null;
    target.llAboutUs = null;
    target.llRealname = null;

    super.unbind();
  }
}
