/*
 * Assigns each view field of a PairFragment by looking up its resource id in the given root view,
 * and sets all of those fields back to null on unbind.
 */
package com.ixsazo.petlove.love.pair.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsazo.petlove.R;

public class PairFragment_ViewBinding implements Unbinder {
  private PairFragment target;

  /**
   * Each lookup is required: Butterknife's Utils throws an IllegalStateException that names the
   * field in the quoted description when the id is absent or has the wrong type.
   */
  public PairFragment_ViewBinding(PairFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDetails = Utils.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.llDetails = Utils.findRequiredView(source, R.id.llDetails, "field 'llDetails'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tvVariety, "field 'tvVariety'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llHaveData = Utils.findRequiredView(source, R.id.llHaveData, "field 'llHaveData'");
    target.tvNoData = Utils.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind() {
    PairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.viewPager = null;
    target.tvDetails = null;
    target.llDetails = null;
    target.tvName = null;
    target.tvVariety = null;
    target.tvAddress = null;
    target.llHaveData = null;
    target.tvNoData = null;
  }
}
