/*
 * Fills ReviewedActivity's back, title, rvReviewed and tv_shujv fields by id from a source view,
 * then nulls them on unbind.
 */
package com.ixsazo.petlove.my.help.reviewed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class ReviewedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewedActivity target;

  public ReviewedActivity_ViewBinding(ReviewedActivity target) {
    // When no source view is given, the activity window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewedActivity_ViewBinding(ReviewedActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing view makes these required lookups fail here, with the field named in the error.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvReviewed = Utils.findRequiredViewAsType(source, R.id.rvReviewed, "field 'rvReviewed'", RecyclerView.class);
    target.tv_shujv = Utils.findRequiredViewAsType(source, R.id.tv_shujv, "field 'tv_shujv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewedActivity target = this.target;
    // The target is nulled first, so any repeated unbind reaches this throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvReviewed = null;
    target.tv_shujv = null;

    super.unbind();
  }
}
