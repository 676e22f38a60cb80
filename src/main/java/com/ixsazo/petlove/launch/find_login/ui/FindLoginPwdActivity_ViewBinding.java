/*
 * Binds the find-password screen's views into FindLoginPwdActivity's fields and clears them again.
 * The constructor looks up each id under a source view and assigns it, using typed lookups for
 * edit and text views. unbind nulls the same fields before delegating to the base binding.
 */
package com.ixsazo.petlove.launch.find_login.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class FindLoginPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindLoginPwdActivity target;

  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view, which
    // contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public FindLoginPwdActivity_ViewBinding(FindLoginPwdActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A required lookup fails at bind time if its id is missing from the layout, and the quoted
    // field name appears in the error.
    target.llPhone = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llCode = Utils.findRequiredView(source, R.id.llCode, "field 'llCode'");
    target.llPwd = Utils.findRequiredView(source, R.id.llPwd, "field 'llPwd'");
    target.llPwdAgain = Utils.findRequiredView(source, R.id.llPwdAgain, "field 'llPwdAgain'");
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    target.ivLogin = Utils.findRequiredView(source, R.id.ivLogin, "field 'ivLogin'");
  }

  @Override
  public void unbind() {
    FindLoginPwdActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhone = null;
    target.llCode = null;
    target.llPwd = null;
    target.llPwdAgain = null;
    target.back = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.ivLogin = null;

    super.unbind();
  }
}
