/*
 * Binds back, title and rvApply of the list screen to views under the given root and sets them to
 * null on unbind. The RecyclerView lookup checks the view's type, so a layout whose rvApply is
 * another view class fails at bind time rather than later.
 */
package com.ixsazo.petlove.adopt.apply_list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ApplyAdoptListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ApplyAdoptListActivity target;

  public ApplyAdoptListActivity_ViewBinding(ApplyAdoptListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAdoptListActivity_ViewBinding(ApplyAdoptListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvApply = Utils.findRequiredViewAsType(source, R.id.rvApply, "field 'rvApply'", RecyclerView.class);
  }

  /**
   * Clearing target first makes a repeated unbind throw instead of nulling fields twice.
   */
  @Override
  public void unbind() {
    ApplyAdoptListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvApply = null;

    super.unbind();
  }
}
