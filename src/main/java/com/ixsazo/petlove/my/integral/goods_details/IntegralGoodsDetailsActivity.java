/*
 * Shows one points-store product. The product id arrives as the "id" intent extra, and every
 * onResume asks InterDetailsPresenter to load that product. The presenter then calls
 * InterDetailsSuccess, which stores the bean in data and fills the image banner, the details tab,
 * and the price, stock and shipping texts. The submit button passes that stored bean to
 * IntegralSubmitOrderActivity, so it depends on an earlier successful load.
 */
package com.ixsazo.petlove.my.integral.goods_details;

import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.home.goods.ui.fragment.GoodsDetailsFragment;
import com.ixsazo.petlove.my.integral.goods_details.presenter.InterDetailsPresenter;
import com.ixsazo.petlove.my.integral.goods_details.ui.IntegralGoodsDetailsBean;
import com.ixsazo.petlove.my.integral.goods_details.ui.InterDetailsView;
import com.ixsazo.petlove.my.integral.submit.IntegralSubmitOrderActivity;
import com.ixsazo.petlove.shop.goods.home.ui.fragment.ShopGoodsFragment;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntegralGoodsDetailsActivity extends BaseActivity<InterDetailsView, InterDetailsPresenter>
        implements InterDetailsView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    private List<String> bannerList;

    @BindView(R.id.tv_titles)
    TextView tvtitles;
    @BindView(R.id.tv_integral)
    TextView tvintegral;
    @BindView(R.id.tv_salesvolume)
    TextView tvsalesvolume;
    @BindView(R.id.tv_express)
    TextView tvexpress;
    @BindView(R.id.tv_total)
    TextView tvtotal;
    private int pointsProductsId;
    /**
     * Set by InterDetailsSuccess and passed on as the "data" extra on submit; it stays null until
     * the first successful load.
     */
    public IntegralGoodsDetailsBean data;

    private IntegralGoodsDetailsBean bean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_goods_details;
    }

    @Override
    protected InterDetailsPresenter createPresenter() {
        return new InterDetailsPresenter();
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // Falls back to 0 when the launching intent has no "id" extra; the value is sent to
            // the server as a string on every resume.
            pointsProductsId = getIntent().getIntExtra("id", 0);
        }
        Log.i("pointsProductsId==", pointsProductsId + "");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        title.setText("商品详情");
        bannerList = new ArrayList<>();
        // ORs the strike-through bit into the current paint flags, so any flags already set stay
        // set.
        tvDiscount.getPaint().setFlags(tvDiscount.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
    }


    /**
     * Builds a fresh fragment list and adapter on each call, so every reload replaces the pager's
     * pages.
     */
    private void initTab(String details) {
        List<BaseFragment> list = new ArrayList<>();
        GoodsDetailsFragment fragment1 = GoodsDetailsFragment.newInstance(details);
        fragment1.setTitle("商品详情");
        ShopGoodsFragment fragment2 = ShopGoodsFragment.newInstance("", "");
        fragment2.setTitle("评价");
        list.add(fragment1);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initBanner(IntegralGoodsDetailsBean bean) {
        // The image field holds a comma-separated list with the spaces removed first, so "a.jpg,
        // b.jpg" gives two entries; Arrays.asList returns a fixed-size list that replaces the one
        // made in initViews.
        bannerList = Arrays.asList(bean.getCommodityImg().replace(" ", "").split(","));
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new CircleIndicator(this));
        banner.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of once in initViews refreshes prices and stock each time the
        // user comes back to this screen, for example from the order screen.
        presenter.submit(String.valueOf(pointsProductsId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Sends the bean from the last successful load; before any success this extra is
                // null.
                startActivity(new Intent(APP, IntegralSubmitOrderActivity.class).putExtra("data", data));
                break;
        }
    }

    @Override
    public void InterDetailsSuccess(IntegralGoodsDetailsBean data) {
        this.data = data;
        initBanner(data);
        initTab(data.getDetails());
        tvtitles.setText(data.getTitle());
        // A types value of "1" is shown as points only, with no cash price; any other value shows
        // points plus the cash price.
        if (data.getTypes().equals("1")) {
            tvintegral.setText(data.getPointsPrice() + "积分");
            // A deliveryMethod of "2" adds the shipping fee to the total as a cash amount; any
            // other value shows the points alone.
            if (data.getDeliveryMethod().equals("2")) {
                tvtotal.setText("总计：" + data.getPointsPrice() + "积分+￥" + data.getShipping());
            } else {
                tvtotal.setText("总计：" + data.getPointsPrice() + "积分");
            }

        } else {
            tvintegral.setText(data.getPointsPrice() + "积分+￥" + data.getPrice());
            if (data.getDeliveryMethod().equals("2")) {
                // Cash and shipping are summed as decimals, e.g. price 10.0 plus shipping 3.0 shows
                // "总计：50积分+￥13.0" for 50 points.
                BigDecimal total = BigDecimal.valueOf(data.getPrice()).add(BigDecimal.valueOf(data.getShipping()));
                Log.i("总计", "=" + 3.0);
                Log.i("总计", "=" + total);
                tvtotal.setText("总计：" + data.getPointsPrice() + "积分+￥" + total);
            } else {
                // Without paid shipping, the total is points plus the cash price, the same figures
                // as the tvintegral line.
                tvtotal.setText("总计：" + data.getPointsPrice() + "积分+￥" + data.getPrice());
            }

        }
        tvsalesvolume.setText("库存" + data.getInstock());
        // This repeats the deliveryMethod "2" test above, so the express line and the total always
        // agree on whether shipping is charged.
        if (data.getDeliveryMethod().equals("2")) {
            tvexpress.setText("快递:" + data.getShipping());
        } else {
            tvexpress.setText("快递:免运费");
        }

    }


}
