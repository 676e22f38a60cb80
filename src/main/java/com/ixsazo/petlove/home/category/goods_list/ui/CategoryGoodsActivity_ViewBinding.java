/*
 * Field binding for CategoryGoodsActivity: it looks up each bound view by id in the given root and
 * assigns it to the matching activity field, and unbind nulls those fields again.
 */
package com.ixsazo.petlove.home.category.goods_list.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CategoryGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CategoryGoodsActivity target;

  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CategoryGoodsActivity_ViewBinding(CategoryGoodsActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each required lookup throws if the id is absent; the quoted field name goes into that error
    // message.
    target.back = Utils.findRequiredView(source, R.id.ivLeft, "field 'back'");
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'right'", ImageView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CategoryGoodsActivity target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.right = null;
    target.rvGoods = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
