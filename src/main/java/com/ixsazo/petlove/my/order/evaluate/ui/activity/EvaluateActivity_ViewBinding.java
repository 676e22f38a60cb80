/*
 * Connects EvaluateActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source. The
 * two-argument one looks up each id and throws if a view is missing or has the wrong type.
 * Unbinding is allowed only once.
 */
package com.ixsazo.petlove.my.order.evaluate.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.RatingBar;

public class EvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateActivity target;

  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'right'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
    target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null so the activity no longer holds these views.
    target.back = null;
    target.title = null;
    target.right = null;
    target.rvEvaluate = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;

    // The base class's unbind runs only after this class's fields are cleared.
    super.unbind();
  }
}
