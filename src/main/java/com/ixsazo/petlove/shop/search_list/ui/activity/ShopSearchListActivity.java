/*
 * Screen that lists shops matching the search text from the intent, which is also shown as the
 * title. On each resume it asks the presenter for shops, and the results replace the contents of
 * one list that the adapter shares. Tapping a row opens GoodsShopActivity for that shop's merchant
 * id.
 */
package com.ixsazo.petlove.shop.search_list.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.shop.goods.main.ui.GoodsShopActivity;
import com.ixsazo.petlove.shop.main.model.bean.ShopListBean;
import com.ixsazo.petlove.shop.main.ui.adapter.ShopAdapter;
import com.ixsazo.petlove.shop.search_list.presenter.ShopSearchListPresenter;
import com.ixsazo.petlove.shop.search_list.ui.IShopSearchView;

import java.util.ArrayList;
import java.util.List;

public class ShopSearchListActivity extends BaseActivity<IShopSearchView, ShopSearchListPresenter> implements IShopSearchView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvShopGoods)
    RecyclerView rvShop;

    private ShopAdapter adapter;

    private String content;
    /**
     * This is the same list instance the adapter holds, so it is only changed in place and never
     * reassigned after initViews.
     */
    private List<ShopListBean> list;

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
        if (intent != null) {
            content = intent.getStringExtra("content");
            title.setText(content);
        }
        back.setOnClickListener(this);
        // The list must exist before the adapter is built, since the adapter is given this
        // reference.
        list=new ArrayList<>();
        adapter = new ShopAdapter(R.layout.item_shop, list);
        rvShop.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the shared list, so it matches the row because both use the same
            // backing list.
            startActivity(new Intent(APP, GoodsShopActivity.class).putExtra("id", list.get(position).getMerchantId()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empty strings are passed for x and y, so the only value this screen supplies is the
        // search text.
        presenter.getList(content,"","");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }

    @Override
    public void handleListSuccess(List<ShopListBean> data) {
        // Clearing and refilling the existing list, then calling notifyDataSetChanged, lets the
        // adapter see the new rows without a new list or adapter.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
