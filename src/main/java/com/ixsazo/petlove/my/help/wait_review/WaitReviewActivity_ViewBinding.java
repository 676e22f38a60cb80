/*
 * Connects WaitReviewActivity's @BindView fields to the views in its layout and releases them on
 * unbind.
 */
package com.ixsazo.petlove.my.help.wait_review;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class WaitReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaitReviewActivity target;

  @UiThread
  public WaitReviewActivity_ViewBinding(WaitReviewActivity target) {
    // The one-argument form searches the window's decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitReviewActivity_ViewBinding(WaitReviewActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup is required, so a missing id fails at bind time with the field name in the
    // message instead of leaving the field null.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvWaitReview = Utils.findRequiredViewAsType(source, R.id.rvWaitReview, "field 'rvWaitReview'", RecyclerView.class);
    target.tv_shujv = Utils.findRequiredViewAsType(source, R.id.tv_shujv, "field 'tv_shujv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitReviewActivity target = this.target;
    // A second unbind throws. target is nulled first, so the fields are released only once before
    // the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvWaitReview = null;
    target.tv_shujv = null;

    super.unbind();
  }
}
