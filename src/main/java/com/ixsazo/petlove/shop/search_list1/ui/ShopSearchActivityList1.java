/*
 * Lists a shop's goods that match a search. initViews reads the shop id and search text from the
 * Intent, shows the text as the title, sets up the list and asks the presenter once. handleSuccess
 * swaps the reply into the shared list. Tapping a row opens goods details or pet sale details
 * depending on its style.
 */
package com.ixsazo.petlove.shop.search_list1.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.buy_or_sell.details.ui.activity.PetSellDetailsActivity;
import com.ixsazo.petlove.home.goods.ui.activity.GoodsDetailsActivity;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopGoodsBean;
import com.ixsazo.petlove.shop.goods.home.ui.adapter.ShopGoodsAdapter;
import com.ixsazo.petlove.shop.search_list1.presenter.ShopSearchListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results inside one shop: the "id" extra is the shop, "content" the search text, which is
 * also the title. Rows open like the shop's own goods list.
 */
public class ShopSearchActivityList1 extends BaseActivity<IShopSearchListView, ShopSearchListPresenter> implements IShopSearchListView, View.OnClickListener {

    private ShopGoodsAdapter adapter;
    /**
     * The adapter holds this same list, so results are copied into it and it is never reassigned.
     */
    private List<ShopGoodsBean> list = new ArrayList<>();
    private String id;
    private String content;

    @Override
    protected ShopSearchListPresenter createPresenter() {
        return new ShopSearchListPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_shop_search_list;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Without an Intent, both values stay null, the title is empty and the presenter is asked
        // with nulls.
        if (intent != null) {
            id = intent.getStringExtra("id");
            content = intent.getStringExtra("content");
        }
        TextView title = findViewById(R.id.tvTitle);
        title.setText(content);
        findViewById(R.id.ivLeft).setOnClickListener(this);
        RecyclerView rvShopGoods = findViewById(R.id.rvShopGoods);
        rvShopGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopGoodsAdapter(R.layout.item_shop_goods, list);
        rvShopGoods.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Style "1" sends the commodity id to goods details and "2" sends the pet sale id to
            // pet details; any other style opens nothing. Each id is read from the nested object
            // of that style, so that object must be present for its style.
            ShopGoodsBean bean = list.get(position);
            //1 商品   2宠物
            if ("1".equals(bean.getStyle())) {
                startActivity(new Intent(APP, GoodsDetailsActivity.class)
                        .putExtra("id", bean.getGoodsVO().getCommodityId()));
            }
            if ("2".equals(bean.getStyle())) {
                startActivity(new Intent(APP, PetSellDetailsActivity.class)
                        .putExtra("id", bean.getPetsaleVO().getPetSaleId()));
            }
        });
        // The search runs only here and not on resume, so returning from a details screen keeps
        // the results shown.
        presenter.getList(id, content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }

    @Override
    public void handleSuccess(List<ShopGoodsBean> data) {
        // Each reply replaces the rows; data must not be null, because addAll throws on null.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
