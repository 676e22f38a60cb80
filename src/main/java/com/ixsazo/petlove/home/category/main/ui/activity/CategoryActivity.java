/*
 * Shows one category's screen. It reads the category id from the launch intent, asks the presenter
 * for banner images and the category list, and fills a banner and a non-scrolling vertical list
 * whose rows each carry a horizontal product strip. The presenter calls back through the
 * ICategoryView methods, which update the shared row list or the banner URLs and then refresh the
 * widgets. Header taps go back, open the cart or open search, and a row's name area opens that
 * category's goods list.
 */
package com.ixsazo.petlove.home.category.main.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.category.goods_list.ui.CategoryGoodsActivity;
import com.ixsazo.petlove.home.category.main.model.bean.BannerBean;
import com.ixsazo.petlove.home.category.main.model.bean.CategoryBean;
import com.ixsazo.petlove.home.category.main.presenter.CategoryPresenter;
import com.ixsazo.petlove.home.category.main.ui.ICategoryView;
import com.ixsazo.petlove.home.category.main.ui.adapter.CategoryAdapter;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity<ICategoryView, CategoryPresenter> implements ICategoryView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivShoppingCart)
    View ivShoppingCart;
    @BindView(R.id.banner)
    Banner banner;
    private CategoryAdapter adapter;
    /**
     * Int extra "id" from the launching intent; it stays 0 if the intent is null or lacks the
     * extra, and it is sent to both requests as a string.
     */
    private int id;
    /**
     * Passed by reference to CategoryAdapter; the handlers change it in place and then notify, so
     * reassigning it would leave the adapter showing a stale list.
     */
    private List<CategoryBean> list = new ArrayList<>();
    private List<String> bannerList = new ArrayList<>();
    @Override
    protected CategoryPresenter createPresenter() {
        return new CategoryPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
        }
        Log.i("getList","===="+id);
        // Banner and list requests are fired back to back and may complete in either order; each
        // callback writes only its own state.
        presenter.getBanner(String.valueOf(id));
        presenter.getList(String.valueOf(id));
        back.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ivShoppingCart.setOnClickListener(this);
        // The outer list never scrolls vertically by itself; horizontal scrolling happens inside
        // each row's own product list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvCategory.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(R.layout.item_categroy, list);
        rvCategory.setAdapter(adapter);
        // Only taps on a row's llName child, which CategoryAdapter registers, reach here; the
        // row's category id is passed as a string along with its title.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.llName:
                    startActivity(new Intent(APP, CategoryGoodsActivity.class).putExtra("id", String.valueOf(list.get(position).getHomeCategoryId())).putExtra("name", list.get(position).getHomeCategoryTitle()));
                    break;
            }
        });
    }
    /**
     * Rounds the banner corners with radius 20, sets a new image adapter and dot indicator on
     * every call, then starts the banner.
     */
    private void initBanner(List<String> list) {
        Log.i("12312", "="+list);
        Common.setClipViewCornerRadius(banner, 20);
        banner.setAdapter(new ImageNetAdapter(list));
        //设置小圆点
        banner.setIndicator(new CircleIndicator(this));
        banner.start();

    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_categroy;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivShoppingCart:
                startActivity(new Intent(APP, ShoppingCartActivity.class));
                break;
            case R.id.tvSearch:
                startActivity(new Intent(APP, SearchActivity.class));
                break;
        }
    }

    @Override
    public void handleListSuccess(List<CategoryBean> data) {
        // Clearing first means a repeated load replaces the rows instead of adding to them.
        list.clear();
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void currencyhandleListSuccess(List<CategoryBean> data) {
        list.addAll(data);
presenter.getCurrencyList(String.valueOf(6));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleBanner(List<BannerBean> data) {
        // Clearing first lets a repeated banner response replace the images; only each entry's
        // image URL is kept, in response order.
        bannerList.clear();
        for(int i=0;i<data.size();i++){
            bannerList.add(data.get(i).getImgUrl());
        }
      initBanner(bannerList);
    }
}
