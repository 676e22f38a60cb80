/*
 * Wires the detail screen's four annotated fields to views found under a given root and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. A missing id makes findRequiredView throw, naming the field in its message.
 */
package com.ixsazo.petlove.adopt.apply_details;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyAdoptDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyAdoptDetailsActivity target;

  public ApplyAdoptDetailsActivity_ViewBinding(ApplyAdoptDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAdoptDetailsActivity_ViewBinding(ApplyAdoptDetailsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.tvAgree = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree'");
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyAdoptDetailsActivity target = this.target;
    // Clearing target before the fields means a second unbind call finds null and throws, so each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvAgree = null;
    target.right = null;

    super.unbind();
  }
}
