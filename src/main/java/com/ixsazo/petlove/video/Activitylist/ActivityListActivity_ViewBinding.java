/*
 * Connects the activity's annotated fields to views found by id and sends clicks on the back
 * button to the activity's onClick. unbind reverses every step.
 */
package com.ixsazo.petlove.video.Activitylist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class ActivityListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityListActivity target;

  private View ivLeftView;

  public ActivityListActivity_ViewBinding(ActivityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityListActivity_ViewBinding(final ActivityListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails here, at creation.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.rvRelease = Utils.findRequiredViewAsType(source, R.id.rvRelease, "field 'rvRelease'", EmptyRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_wuneirong = Utils.findRequiredViewAsType(source, R.id.tv_wuneirong, "field 'tv_wuneirong'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivLeft, "method 'onClick'");
    ivLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityListActivity target = this.target;
    // unbind works only once. The first call clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.rvRelease = null;
    target.tvTitle = null;
    target.tv_wuneirong = null;

    // Removing the listener drops the listener's reference to target, so the back button no longer
    // holds on to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    super.unbind();
  }
}
