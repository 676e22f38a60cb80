/*
 * Binds the certification screen's eight fields to views under the given root and clears them on
 * unbind: back, title, the submit view, three text inputs and two ID photo image views. The typed
 * lookups check that the inputs are EditText and the photo views ImageView, so a mismatched layout
 * fails during binding rather than on first use.
 */
package com.ixsazo.petlove.adopt.certification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CertificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CertificationActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups fail.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.ivFan = Utils.findRequiredViewAsType(source, R.id.ivFan, "field 'ivFan'", ImageView.class);
    target.ivZheng = Utils.findRequiredViewAsType(source, R.id.ivZheng, "field 'ivZheng'", ImageView.class);
  }

  /**
   * Nulls target first so a second call throws, then clears every bound field before the base
   * binding's own unbind.
   */
  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvSubmit = null;
    target.etName = null;
    target.etCard = null;
    target.etPhone = null;
    target.ivFan = null;
    target.ivZheng = null;

    super.unbind();
  }
}
