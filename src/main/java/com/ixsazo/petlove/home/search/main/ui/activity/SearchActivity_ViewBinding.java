/*
 * ButterKnife-style binding that looks up SearchActivity's six views by id inside a root view,
 * stores them in the activity's package-private fields and clears them on unbind. The one-argument
 * constructor uses the window's decor view as root, so it has to run after the layout is set.
 */
package com.ixsazo.petlove.home.search.main.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from the layout.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.etGoods, "field 'etGoods'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.flowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flowLayoutHistory, "field 'flowLayoutHistory'", RecyclerView.class);
    target.tvClear = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear'");
    target.hotLayoutHistory = Utils.findRequiredViewAsType(source, R.id.hotLayoutHistory, "field 'hotLayoutHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etGoods = null;
    target.tvSearch = null;
    target.flowLayoutHistory = null;
    target.tvClear = null;
    target.hotLayoutHistory = null;

    super.unbind();
  }
}
