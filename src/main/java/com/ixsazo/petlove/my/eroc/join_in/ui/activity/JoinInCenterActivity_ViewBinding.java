/*
 * Connects JoinInCenterActivity's annotated view fields to views under the given root, and clears
 * them again on unbind.
 */
package com.ixsazo.petlove.my.eroc.join_in.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class JoinInCenterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JoinInCenterActivity target;

  public JoinInCenterActivity_ViewBinding(JoinInCenterActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout, which
    // must already be set as the content.
    this(target, target.getWindow().getDecorView());
  }

  public JoinInCenterActivity_ViewBinding(JoinInCenterActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is absent from the layout, with the quoted field name
    // in the message. The typed variant also checks that the view is of the given class.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinInCenterActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.etName = null;
    target.rg = null;
    target.etPhone = null;
    target.etContent = null;
    target.tvSubmit = null;
    target.tvAgreement = null;

    super.unbind();
  }
}
