/*
 * Shows one merchant's header (background, logo, name, rating), its fan count and follow state,
 * and a list of adoptable pets, all keyed by the shop id passed to newInstance. initViews reads
 * that id, wires the pet list, then asks the presenter for shop and pet data. The presenter
 * answers through handleDataSuccess, handleAdoptData and followShop. Each resume re-queries the
 * follow state, and the follow button flips it using userAttention, which only followShop updates.
 */
package com.ixsazo.petlove.shop.goods.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.activity.PetAdoptDetailsActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.home.main.ui.adapter.HomePetAdoptAdapter;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeStansBean;
import com.ixsazo.petlove.shop.goods.home.presenter.ShopHomePresenter;
import com.ixsazo.petlove.shop.goods.home.ui.IShopHomeView;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragmentRescue extends BaseFragment<IShopHomeView, ShopHomePresenter> implements IShopHomeView, View.OnClickListener {
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.ivShopBackground)
    ImageView ivShopBackground;
    @BindView(R.id.tvInputSearch)
    View tvInputSearch;
    /**
     * Shop id read from the arguments in initViews; stays null if no arguments were set.
     */
    private String id;
    @BindView(R.id.view_recyc_list)
    RecyclerView view_recyc_list;
    /**
     * True when the last follow response had a non-zero status; it decides which status the follow
     * button sends next.
     */
    private boolean userAttention;
    //===========================================shop_pet_list============================================
    private List<HomeAdoptBean> adoptList = new ArrayList<>();
    private HomePetAdoptAdapter adoptAdapter;


    /**
     * Stores the id in the fragment arguments under "id", the key initViews reads back, so the id
     * is kept in the arguments bundle rather than only in a field.
     */
    public static ShopHomeFragmentRescue newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ShopHomeFragmentRescue fragment = new ShopHomeFragmentRescue();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shoprescue_home;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        Common.setClipViewCornerRadius(ivShop, 20);
        ivFollow.setOnClickListener(this);
        // The item click handler below indexes this same adoptList by position, so handleAdoptData
        // refills it in place rather than replacing it.
        adoptAdapter = new HomePetAdoptAdapter(R.layout.item_pet_adpot, adoptList);
        view_recyc_list.setAdapter(adoptAdapter);
        adoptAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(APP, PetAdoptDetailsActivity.class).putExtra("isDetails", true).putExtra("id", String.valueOf(adoptList.get(position).getAdoptId())));
        });

        // Two separate requests; the code does not depend on which response arrives first.
        presenter.getShopData(id);
        presenter.getAdoptData(id);

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // An empty status only fetches the fans and follow state.
        presenter.followShop(id, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFollow:
                // No stored token sends the user to the login screen instead of calling the
                // server.
                if (!TextUtils.isEmpty(Common.getToken())) {
                    // Sends "0" when currently following and "1" otherwise. userAttention starts
                    // false, so a tap before any follow response sends "1".
                    presenter.followShop(id, userAttention ? "0" : "1");
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
        }
    }


    @Override
    public void handleDataSuccess(ShopHomeBean data) {
        // Background and logo use different placeholder and error images, so the options object is
        // rebuilt before the second load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.error_pic_banner)
                .error(R.mipmap.error_pic_banner);
        Glide.with(activity).setDefaultRequestOptions(options)
                .load(data.getMerchantBackground()).into(ivShopBackground);
        tvShopName.setText(data.getMerchantName());
        ratingBar.setRating((float) data.getScore());
        options = new RequestOptions()
                .placeholder(R.mipmap.error_pic)
                .error(R.mipmap.error_pic);
        Glide.with(activity).setDefaultRequestOptions(options)
                .load(data.getMerchantPic()).into(ivShop);
    }

    @Override
    public void followShop(ShopHomeStansBean bean) {
        // Writes the fan count from the response after a fixed label prefix.
        tvFans.setText(String.format("粉丝：%s", bean.getFans()));
        // Status 0 means not following and shows the follow icon; any other value means following
        // and shows follow_cancel. Example: status 1 sets userAttention true, so the next tap
        // sends "0".
        if (bean.getStatus() == 0) {
            userAttention = false;
            ivFollow.setImageResource(true ? R.mipmap.follow : R.mipmap.follow_cancel);
        } else {
            userAttention = true;
            ivFollow.setImageResource(false ? R.mipmap.follow : R.mipmap.follow_cancel);
        }
    }

    @Override
    public void handleAdoptData(List<HomeAdoptBean> adoptList) {
        // Clear plus addAll keeps the field pointing at the same list object, then
        // notifyDataSetChanged redraws every row.
        this.adoptList.clear();
        this.adoptList.addAll(adoptList);
        Log.i("getLabelName", "===111=" + this.adoptList);
        adoptAdapter.notifyDataSetChanged();
    }
}
