/*
 * Renders each category as a row holding its title and a horizontal list of that category's goods.
 * Each bind creates a new layout manager and CategoryItemAdapter for the row's inner RecyclerView,
 * so a recycled row is rebuilt from scratch. Tapping a product opens the goods details screen with
 * its commodity id; clicks on llName go to the child-click listener set on this adapter.
 */
package com.ixsazo.petlove.home.category.main.ui.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.home.category.main.model.bean.CategoryBean;
import com.ixsazo.petlove.home.main.model.bean.HomeGoodsBean;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public CategoryAdapter(int layoutResId, List<CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        RecyclerView rvCommodity = helper.getView(R.id.rvCategoryItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCommodity.setLayoutManager(layoutManager);
        helper.addOnClickListener(R.id.llName);
        helper.setText(R.id.tvName, item.getHomeCategoryTitle());
        List<HomeGoodsBean> list = item.getCommodity();
        CategoryItemAdapter itemAdapter = new CategoryItemAdapter(R.layout.item_categroy1, list);
        rvCommodity.setAdapter(itemAdapter);
        // The lambda captures this row's product list, so position indexes the goods of the
        // category bound here.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("id", list.get(position).getCommodityId())));

    }
}
