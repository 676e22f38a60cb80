/*
 * Fills WeChatBindPhoneActivity's six view fields from views found by id under a root view, and
 * nulls them on unbind. Without an explicit root the activity's decor view is used, so binding
 * must happen after the content view is set, or the required lookups throw.
 */
package com.ixsazo.petlove.launch.bind_phone.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class WeChatBindPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WeChatBindPhoneActivity target;

  public WeChatBindPhoneActivity_ViewBinding(WeChatBindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatBindPhoneActivity_ViewBinding(WeChatBindPhoneActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // back and tvSubmit are bound as plain View since only click listeners are set on them. The
    // others are checked against their class and throw on a mismatch.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etposst = Utils.findRequiredViewAsType(source, R.id.etposst, "field 'etposst'", EditText.class);
  }

  @Override
  public void unbind() {
    WeChatBindPhoneActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws here rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;
    target.etposst = null;

    // The base binding releases its own state last, after this class's fields are nulled.
    super.unbind();
  }
}
