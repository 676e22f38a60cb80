/*
 * Sets up a details screen that rounds the card's corners, sizes and starts the banner, fills a
 * two-row list and builds a two-page tab pager. Both buy areas share this activity as their click
 * handler and lead to the same showSelectParameterPopup call. initViews must read the window width
 * before it computes the banner height, because the height formula uses the stored field. The
 * views it touches are bound before initViews runs, through the matching ViewBinding class.
 */
package com.ixsazo.petlove.home.collage.details;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.CollageAdapter;
import com.ixsazo.petlove.home.collage.details.fragment.GoodsDetailsFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.ixsazo.petlove.widget.rv.decoration.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailsActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.rvCollage)
    RecyclerView rvCollage;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llSingleBuy)
    View llSingleBuy;
    @BindView(R.id.llCollageBuy)
    View llCollageBuy;
    /**
     * Window width in pixels, filled by getWindowWidth; it stays 0 when the window service is
     * unavailable.
     */
    private int width;

    @Override
    protected BasePresenter createPresenter() {
        // The screen runs without a presenter.
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_collage_details;
    }

    @Override
    protected void initViews() {
        llSingleBuy.setOnClickListener(this);
        llCollageBuy.setOnClickListener(this);
        Common.setClipViewCornerRadius(cardView, 10);

        // This must run first, because the banner height below is derived from the stored width.
        getWindowWidth();
        // The cast assumes the banner's parent is a LinearLayout; any other parent type throws a
        // ClassCastException here.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The height is two thirds of the width; for example, a 1080-pixel-wide window gives 1080
        // * 2 / 3 = 720.
        params.height = width * 2 / 3;
        banner.setLayoutParams(params);
        initBanner();

        // The list holds two empty strings, so the adapter renders exactly two rows;
        // CollageAdapter's convert reads nothing from the item.
        List<String> collageDetailsBeans = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            collageDetailsBeans.add("");
        }
        CollageAdapter collageAdapter = new CollageAdapter(R.layout.item_collage_detail, collageDetailsBeans);
        rvCollage.setAdapter(collageAdapter);
        // Draws a divider between rows using the gray divider shape drawable.
        CustomDecoration itemDecoration0 = new CustomDecoration(this, 1, R.drawable.shape_ll_divider_gray);
        rvCollage.addItemDecoration(itemDecoration0);

        // Two GoodsDetailsFragment instances that differ only in title become the pager's pages,
        // in list order, and setupWithViewPager mirrors them as tabs.
        List<BaseFragment> baseFragments = new ArrayList<>();
        GoodsDetailsFragment goodsDetailsFragment = GoodsDetailsFragment.newInstance();
        goodsDetailsFragment.setTitle("商品详情");
        GoodsDetailsFragment comment = GoodsDetailsFragment.newInstance();
        comment.setTitle("商品评价");
        baseFragments.add(goodsDetailsFragment);
        baseFragments.add(comment);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), baseFragments));
        tabLayout.setupWithViewPager(viewPager);
    }


    private void initBanner() {
        // The banner gets a larger corner radius than the card, which uses 10.
        Common.setClipViewCornerRadius(banner, 20);
        banner.setIndicator(new CircleIndicator(this));
        // Starts the banner only after the indicator has been attached.
        banner.start();
    }


    @Override
    public void onClick(View v) {
        // Both buy areas open the same popup; clicks on any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.llSingleBuy:
            case R.id.llCollageBuy:
                showSelectParameterPopup();
                break;
        }
    }

    private void getWindowWidth() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }
        // Display.getWidth is deprecated, hence the suppression; the local variable shadows the
        // field until it is copied in.
        @SuppressWarnings("deprecation") int width = wm.getDefaultDisplay().getWidth();
        this.width = width;
    }

    private void showSelectParameterPopup() {
    }
}
