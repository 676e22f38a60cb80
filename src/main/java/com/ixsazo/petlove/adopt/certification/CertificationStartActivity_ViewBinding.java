/*
 * Binds title, back and tvSubmit of CertificationStartActivity to views under the given root and
 * clears them on unbind; of the three, only title is checked to be a TextView.
 */
package com.ixsazo.petlove.adopt.certification;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class CertificationStartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CertificationStartActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be inflated.
   */
  public CertificationStartActivity_ViewBinding(CertificationStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationStartActivity_ViewBinding(CertificationStartActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.tvSubmit = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit'");
  }

  /**
   * A second unbind finds target null and throws, so each binding instance is unbound once.
   */
  @Override
  public void unbind() {
    CertificationStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.tvSubmit = null;

    super.unbind();
  }
}
