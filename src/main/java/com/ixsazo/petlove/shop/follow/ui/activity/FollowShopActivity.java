/*
 * Shows the shops the user follows in a list that switches to a no-data view when it is empty. The
 * presenter reloads the list on every resume and pushes the result into handleListSuccess, which
 * refills the list instance the adapter was built on. Tapping a row opens that shop, and tapping
 * its cancel button unfollows it. Leaving through back or the title-bar arrow stores a followFlag
 * preference.
 */
package com.ixsazo.petlove.shop.follow.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.shop.follow.model.bean.FollowShopBean;
import com.ixsazo.petlove.shop.follow.presenter.FollowShopPresenter;
import com.ixsazo.petlove.shop.follow.ui.IFollowShopView;
import com.ixsazo.petlove.shop.follow.ui.adapter.FollowShopAdapter;
import com.ixsazo.petlove.shop.goods.main.ui.GoodsShopActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.rv.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FollowShopActivity extends BaseActivity<IFollowShopView, FollowShopPresenter> implements IFollowShopView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;//返回

    @BindView(R.id.tvTitle)
    TextView title;//标题

    @BindView(R.id.rvFollowShop)
    EmptyRecyclerView rvFollowShop;

    @BindView(R.id.llNoData)
    View llNoData;

    private FollowShopAdapter adapter;
    /**
     * Shared with the adapter, so it must be changed in place rather than replaced.
     */
    private List<FollowShopBean> list= new ArrayList<>();

    @Override
    protected FollowShopPresenter createPresenter() {
        return new FollowShopPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);

        title.setText("关注店铺");

        adapter=new FollowShopAdapter(R.layout.item_follow_shop,list);
        rvFollowShop.setAdapter(adapter);
        // The row's merchant id is passed as the "id" extra to the shop screen.
        adapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(APP, GoodsShopActivity.class).putExtra("id",list.get(position).getMerchantId())));
        // The adapter registers only tvCancel for child clicks, so any child click here means
        // unfollow.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            presenter.cancelAttention(list.get(position).getMerchantId());
        });

        rvFollowShop.setEmptyView(llNoData);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initViews also refreshes the list when returning from a shop
        // page.
        presenter.getList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toMain();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                toMain();
                break;
        }
    }

    /**
     * Finishes the screen and records followFlag as true in SPUtils.
     */
    private void toMain() {
        finish();
        SPUtils.getInstance().putBoolean("followFlag",true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_follow_shop;
    }

    @Override
    public void handleListSuccess(List<FollowShopBean> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
