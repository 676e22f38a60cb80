/*
 * Fills SettleStartActivity's four view fields by looking up ids under a root view, and nulls them
 * on unbind. scrollView is checked to be an ObservableScrollView, the type on which initTop
 * registers its scroll listener. The others are plain Views, and a missing id throws during
 * binding.
 */
package com.ixsazo.petlove.my.settle;

import android.view.View;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.ObservableScrollView;

public class SettleStartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettleStartActivity target;

  public SettleStartActivity_ViewBinding(SettleStartActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SettleStartActivity_ViewBinding(SettleStartActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.ivBac = Utils.findRequiredView(source, R.id.ivBac, "field 'ivBac'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.llTop = Utils.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
  }

  @Override
  public void unbind() {
    SettleStartActivity target = this.target;
    // Target is cleared first, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBac = null;
    target.scrollView = null;
    target.llTop = null;
    target.back = null;

    super.unbind();
  }
}
