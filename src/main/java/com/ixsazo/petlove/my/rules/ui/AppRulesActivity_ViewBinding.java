/*
 * Binds AppRulesActivity's back view, title text and LinearLayout container by id from its
 * window's view tree, and clears them again on unbind.
 */
package com.ixsazo.petlove.my.rules.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class AppRulesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppRulesActivity target;

  public AppRulesActivity_ViewBinding(AppRulesActivity target) {
    // With no source view given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AppRulesActivity_ViewBinding(AppRulesActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredView fails if the id is absent from the layout, and the quoted field name
    // appears in the error.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppRulesActivity target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.ll = null;

    // This class's fields are nulled before the base binding unbinds.
    super.unbind();
  }
}
