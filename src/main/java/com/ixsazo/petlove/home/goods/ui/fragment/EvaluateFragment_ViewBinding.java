/*
 * Connects EvaluateFragment's annotated fields and click handler to views found by id in the
 * fragment's layout, and undoes this in unbind. The constructor looks up each required view and
 * casts it into the matching field. It also gives each of the five radio buttons a debouncing
 * listener that forwards to onClick. The button views are kept here so unbind can detach those
 * listeners.
 */
package com.ixsazo.petlove.home.goods.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-unbound marker.
   */
  private EvaluateFragment target;

  private View viewRbAll;

  private View viewRbGood;

  private View viewRbMiddle;

  private View viewRbBad;

  private View viewRbPicture;

  /**
   * Each required lookup throws IllegalStateException when the id is missing from source or the
   * view has the wrong type, with the quoted description in the message.
   */
  public EvaluateFragment_ViewBinding(final EvaluateFragment target, View source) {
    this.target = target;

    View view;
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rvEvaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rbAll, "field 'rbAll' and method 'onClick'");
    target.rbAll = Utils.castView(view, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    viewRbAll = view;
    // DebouncingOnClickListener ignores any further click on a debounced view until the main
    // thread has run the re-enable step posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbGood, "field 'rbGood' and method 'onClick'");
    target.rbGood = Utils.castView(view, R.id.rbGood, "field 'rbGood'", RadioButton.class);
    viewRbGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMiddle, "field 'rbMiddle' and method 'onClick'");
    target.rbMiddle = Utils.castView(view, R.id.rbMiddle, "field 'rbMiddle'", RadioButton.class);
    viewRbMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbBad, "field 'rbBad' and method 'onClick'");
    target.rbBad = Utils.castView(view, R.id.rbBad, "field 'rbBad'", RadioButton.class);
    viewRbBad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPicture, "field 'rbPicture' and method 'onClick'");
    target.rbPicture = Utils.castView(view, R.id.rbPicture, "field 'rbPicture'", RadioButton.class);
    viewRbPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateFragment target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEvaluate = null;
    target.refreshLayout = null;
    target.rbAll = null;
    target.rbGood = null;
    target.rbMiddle = null;
    target.rbBad = null;
    target.rbPicture = null;

    // Listeners are removed before the saved views are dropped, so the views no longer hold a
    // reference back to the fragment.
    viewRbAll.setOnClickListener(null);
    viewRbAll = null;
    viewRbGood.setOnClickListener(null);
    viewRbGood = null;
    viewRbMiddle.setOnClickListener(null);
    viewRbMiddle = null;
    viewRbBad.setOnClickListener(null);
    viewRbBad = null;
    viewRbPicture.setOnClickListener(null);
    viewRbPicture = null;
  }
}
