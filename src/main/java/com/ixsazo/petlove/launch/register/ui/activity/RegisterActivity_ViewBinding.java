/*
 * Binds RegisterActivity's fields to the views and color of its layout, in ButterKnife's generated
 * style. The constructor looks up each id under the source view and assigns it to the matching
 * field. It then resolves the theme color once into font_theme. unbind() clears every field and
 * may run only once per binding.
 */
package com.ixsazo.petlove.launch.register.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source given, the activity's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The required lookups throw if the id is absent, naming the field in the message. The AsType
    // forms also cast the view to the given class.
    target.llPhone = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone'");
    target.llCode = Utils.findRequiredView(source, R.id.llCode, "field 'llCode'");
    target.llPwd = Utils.findRequiredView(source, R.id.llPwd, "field 'llPwd'");
    target.llPwdAgain = Utils.findRequiredView(source, R.id.llPwdAgain, "field 'llPwdAgain'");
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.ivRegister = Utils.findRequiredView(source, R.id.ivRegister, "field 'ivRegister'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.etPwdAgain, "field 'etPwdAgain'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.cbbox = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cbbox'", CheckBox.class);

    Context context = source.getContext();
    // The color is resolved here, at bind time, so later theme changes do not reach font_theme.
    target.font_theme = ContextCompat.getColor(context, R.color.theme);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhone = null;
    target.llCode = null;
    target.llPwd = null;
    target.llPwdAgain = null;
    target.back = null;
    target.ivRegister = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.tvAgreement = null;
    target.cbbox = null;

    // The fields above are cleared before the parent unbinds what it bound.
    super.unbind();
  }
}
