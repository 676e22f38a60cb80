/*
 * Builds a shop's home page: a header with background, logo, name, rating and fan count, a follow
 * button, a search entry, and two tabs that each hold a ShopGoodsFragment for the same shop. Data
 * flows from onFragmentResume through ShopHomePresenter back into handleDataSuccess and
 * followShop, which fill the header. The userAttention flag, set only by followShop, decides
 * whether the next tap on the follow button follows or unfollows. Selecting a tab swaps each tab's
 * icon and text color and moves the pager.
 */
package com.ixsazo.petlove.shop.goods.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.main.model.bean.HomeAdoptBean;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeStansBean;
import com.ixsazo.petlove.shop.goods.home.presenter.ShopHomePresenter;
import com.ixsazo.petlove.shop.goods.home.ui.IShopHomeView;
import com.ixsazo.petlove.shop.search.ui.ShopSearchActivity;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.ixsazo.petlove.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopHomeFragment extends BaseFragment<IShopHomeView, ShopHomePresenter> implements IShopHomeView, View.OnClickListener {

    @BindView(R.id.ivShopBackground)
    ImageView ivShopBackground;
    @BindView(R.id.tvShopName)
    TextView tvShopName;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.ivShop)
    ImageView ivShop;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.ivFollow)
    ImageView ivFollow;
    @BindView(R.id.tvInputSearch)
    View tvInputSearch;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    @BindColor(R.color.theme)
    int theme;
    @BindColor(R.color.font_black_9)
    int font_black_9;

    private String id;
    /**
     * True when the last follow response reported a nonzero status. It stays false until such a
     * response arrives.
     */
    private boolean userAttention;

    public static ShopHomeFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ShopHomeFragment fragment = new ShopHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter();
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
        }
        Common.setClipViewCornerRadius(ivShop, 20);
        ivFollow.setOnClickListener(this);
        tvInputSearch.setOnClickListener(this);
        List<BaseFragment> list = new ArrayList<>();
        // Tab 0 lists with type "0" and tab 1 with type "1", both for this shop's id. Their order
        // must match the positions used by getView and the tab listeners.
        list.add(ShopGoodsFragment.newInstance("0", id));
        list.add(ShopGoodsFragment.newInstance("1", id));

        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Custom views are set after setupWithViewPager because that call creates the tabs; before
        // it, getTabAt(i) would return null.
        for (int i = 0; i < adapter.getCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(getView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabSelect(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Both requests run on each resume. The followShop response sets the fan count and follow
        // icon, so returning to the page refreshes them.
        presenter.getShopData(id);
        presenter.followShop(id, "");
    }

    private void changeTabSelect(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ImageView ivTab = customView.findViewById(R.id.ivTab);
        TextView tvTab = customView.findViewById(R.id.tvTab);

        tvTab.setTextColor(theme);
        // Position 0 is the all-goods tab and any other position is the newest tab, matching the
        // two fragments added in initViews.
        int pos = tab.getPosition();
        if (pos == 0) {
            ivTab.setImageResource(R.mipmap.shop_tab_goods_checked);
            viewPager.setCurrentItem(0);
        } else {
            ivTab.setImageResource(R.mipmap.shop_newer_shelf_checked);
            viewPager.setCurrentItem(1);
        }
    }

    private void changeTabNormal(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        ImageView ivTab = customView.findViewById(R.id.ivTab);
        TextView tvTab = customView.findViewById(R.id.tvTab);

        tvTab.setTextColor(font_black_9);
        int pos = tab.getPosition();
        if (pos == 0) {
            ivTab.setImageResource(R.mipmap.shop_tab_goods);
            viewPager.setCurrentItem(0);
        } else {
            ivTab.setImageResource(R.mipmap.shop_newer_shelf);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Builds the custom view for a tab. Position 0 starts in the selected look, matching the
     * pager's first page, and position 1 starts in the normal look.
     */
    private View getView(int pos) {
        View view = View.inflate(activity, R.layout.tab_view, null);
        ImageView ivTab = view.findViewById(R.id.ivTab);
        TextView tvTab = view.findViewById(R.id.tvTab);
        if (pos == 0) {
            ivTab.setImageResource(R.mipmap.shop_tab_goods_checked);
            // The labels read "all goods" for tab 0 and "newest listings" for tab 1.
            tvTab.setText("全部商品");
            tvTab.setTextColor(theme);
        }
        if (pos == 1) {
            ivTab.setImageResource(R.mipmap.shop_newer_shelf);
            tvTab.setText("最新上架");
        }
        return view;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFollow:
                // A nonempty token means the user is signed in. Otherwise the tap opens login
                // instead of sending a request.
                if (!TextUtils.isEmpty(Common.getToken())) {
                    // Sends the opposite of the current state: with userAttention true it sends
                    // "0" to unfollow, and with false it sends "1" to follow. The icon changes
                    // only when followShop receives the response.
                    presenter.followShop(id, userAttention ? "0" : "1");
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvInputSearch:
                // Passes the shop id to the search screen under the "id" key.
                startActivity(new Intent(APP, ShopSearchActivity.class).putExtra("id",id));
                break;
        }
    }


    @Override
    public void handleDataSuccess(ShopHomeBean data) {

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.error_pic_banner).error(R.mipmap.error_pic_banner);
        // The background and the logo use different fallback images, each serving as both
        // placeholder and error image.
        Glide.with(activity).setDefaultRequestOptions(options).load(data.getMerchantBackground()).into(ivShopBackground);
        tvShopName.setText(data.getMerchantName());
        // The score is cast to float because RatingBar takes a float rating.
        ratingBar.setRating((float) data.getScore());

        RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.error_pic).error(R.mipmap.error_pic);
        Glide.with(activity).setDefaultRequestOptions(options1).load(data.getMerchantPic()).into(ivShop);

    }


    @Override
    public void followShop(ShopHomeStansBean bean) {
        // The fan count is shown as a "fans: N" label, using the raw value from the response.
        tvFans.setText(String.format("粉丝：%s", bean.getFans()));
        // Status 0 means not following: the flag clears and the follow icon shows. Any other
        // status sets the flag and shows the cancel icon. For example, after status 1 the next tap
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
    public void handleAdoptData(List<HomeAdoptBean> data)
    {
    }
}
