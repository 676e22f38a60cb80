/*
 * Binds SearchListActivity's four view fields from a root view and clears them on unbind. Each
 * lookup requires the view to exist, and unbind may run only once.
 */
package com.ixsazo.petlove.home.search.list.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

public class SearchListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchListActivity target;

  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(SearchListActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", EmptyRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the check above and throws.
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvGoods = null;
    target.tvNoData = null;

    // The base class unbinds only after this class has released its own fields.
    super.unbind();
  }
}
