/*
 * Runs the shop tab. initViews binds the search bar and the list, each resume asks the presenter
 * for the whole shop list, and handleListSuccess replaces the shown rows with the reply. Tapping a
 * row opens the shop's page with its merchantId as the "id" extra. Tapping search opens
 * SearchActivity with "isShop" set to true.
 */
package com.ixsazo.petlove.shop.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.shop.goods.main.ui.GoodsShopActivity;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;
import com.ixsazo.petlove.shop.main.presenter.ShopPresenter;
import com.ixsazo.petlove.shop.main.ui.IShopView;
import com.ixsazo.petlove.shop.main.ui.adapter.ShopAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop tab: the list of shops, nearest first when a position is known, and a search bar that
 * searches shops.
 */
public class ShopFragment extends BaseFragment<IShopView, ShopPresenter> implements IShopView, View.OnClickListener {

    private RecyclerView rvShop;
    private ShopAdapter adapter;
    /**
     * The adapter holds this same list, so results are copied into it and it is never reassigned.
     */
    private List<ShopListBean> list = new ArrayList<>();

    /**
     * The arguments are empty; the fragment takes no input.
     */
    public static ShopFragment newInstance() {
        Bundle args = new Bundle();
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews() {
        View view = getView();
        view.findViewById(R.id.tvSearch).setOnClickListener(this);
        rvShop = view.findViewById(R.id.rvShop);
        rvShop.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ShopAdapter(R.layout.item_shop, list);
        rvShop.setAdapter(adapter);
        // The position indexes list, which matches the adapter's rows because both hold the same
        // list object.
        adapter.setOnItemClickListener((adapter, v, position) ->
                startActivity(new Intent(APP, GoodsShopActivity.class).putExtra("id", list.get(position).getMerchantId())));
    }

    /**
     * Reloads on every resume. Empty identification and address list every kind of shop.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.getList("", "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSearch) {
            startActivity(new Intent(APP, SearchActivity.class).putExtra("isShop", true));
        }
    }

    @Override
    public void handleListSuccess(List<ShopListBean> data) {
        // Clearing before adding makes each reply replace the rows, and an empty reply leaves the
        // list empty. data must not be null, since addAll throws on null.
        list.clear();
        list.addAll(data);
        // The whole list is redrawn, because the rows may have changed anywhere.
        adapter.notifyDataSetChanged();
    }
}
