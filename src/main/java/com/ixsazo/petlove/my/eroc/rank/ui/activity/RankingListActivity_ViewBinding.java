/*
 * Binds the views of RankingListActivity's layout to its fields, and clears those fields again on
 * unbind.
 */
package com.ixsazo.petlove.my.eroc.rank.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankingListActivity target;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // With no root view given, the window's decor view is searched, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // ButterKnife's required lookup throws when the id is missing, and the quoted field name
    // appears in that error message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rvRanking, "field 'rvRanking'", RecyclerView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.ivRules = Utils.findRequiredView(source, R.id.ivRules, "field 'ivRules'");
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rvRanking = null;
    target.tvUpdateTime = null;
    target.ivRules = null;

    super.unbind();
  }
}
