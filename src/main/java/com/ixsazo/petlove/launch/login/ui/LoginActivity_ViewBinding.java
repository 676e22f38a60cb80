/*
 * Binds LoginActivity's view fields and theme color from a root view, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root, so the
 * activity's content must already be set. Every lookup is required: a missing id raises an error,
 * and the description string names the field in that error. Superclass binding runs first through
 * the super constructor and is released last in unbind.
 */
package com.ixsazo.petlove.launch.login.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.ivLogin = Utils.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
    target.tvRegister = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister'");
    target.llUser = Utils.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.llPwd = Utils.findRequiredView(source, R.id.llPwd, "field 'llPwd'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.ivDogOpen = Utils.findRequiredViewAsType(source, R.id.ivDogOpen, "field 'ivDogOpen'", ImageView.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.ivEyes, "field 'ivEyes'", ImageView.class);
    target.tvForget = Utils.findRequiredView(source, R.id.tvForget, "field 'tvForget'");
    // The field back is bound to the ivLeft id, so here the field name and the layout id differ.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.ivWxLogin = Utils.findRequiredView(source, R.id.ivWxLogin, "field 'ivWxLogin'");
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.cbbox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cbbox'", CheckBox.class);

    Context context = source.getContext();
    // The color is resolved once here; font_theme is a plain int and unbind does not reset it.
    target.font_theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first call clears target, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogin = null;
    target.tvRegister = null;
    target.llUser = null;
    target.llPwd = null;
    target.etPhone = null;
    target.etPwd = null;
    target.ivDogOpen = null;
    target.ivEyes = null;
    target.tvForget = null;
    target.back = null;
    target.ivWxLogin = null;
    target.tvAgreement = null;
    target.cbbox = null;

    super.unbind();
  }
}
