/*
 * Wires VideoNavigationFragment's annotated fields and click handler to views found under a given
 * root view. The constructor looks up tabLayout, viewPager, ivHead and img_search, failing if any
 * is missing or of the wrong type. It gives ivHead and img_search a debouncing listener that
 * forwards to the fragment's onClick. unbind undoes this once: it nulls the fragment's fields and
 * detaches both listeners, and a second call throws.
 */
package com.ixsazo.petlove.video.main.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.widget.CircleImageView;

public class VideoNavigationFragment_ViewBinding implements Unbinder {
  private VideoNavigationFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View ivHeadView;
  private View imgSearchView;

  public VideoNavigationFragment_ViewBinding(final VideoNavigationFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Clickable views are fetched as plain View first, so the same reference gets the listener and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onClick'");
    target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onClick'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoNavigationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivHead = null;
    target.img_search = null;

    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
  }
}
