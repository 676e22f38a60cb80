/*
 * Connects AgreementActivity's four view fields to views found by id under a root view, and clears
 * them on unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.ixsazo.petlove.launch.agreement;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws if the id is missing from the layout, and the typed lookups also throw if
    // the view has a different class. A layout change therefore fails at bind time rather than
    // later as a null field.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tvAgreement, "field 'tvAgreement'", TextView.class);
    target.tvAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tvAgreementTitle, "field 'tvAgreementTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // Because target is cleared below, a second unbind throws here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvAgreement = null;
    target.tvAgreementTitle = null;

    super.unbind();
  }
}
