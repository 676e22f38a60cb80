/*
 * Shows a fixed pet detail screen. initViews wires the back button, sets the title, fills a flow
 * layout with four hard-coded tag strings and starts an image banner over three hard-coded image
 * URLs. initAdapter builds both the tag list and the banner URL list, and initBanner reads the
 * latter, so the two must run in that order. Clicking the back view finishes the activity.
 */
package com.ixsazo.petlove.adopt;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.pet_details.ui.adapter.PetFlowAdapter;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class PetRecordDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_record_details;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Supplies no presenter for this screen.
        return null;
    }

    /**
     * Set by initAdapter and read by initBanner; it is null until initAdapter runs.
     */
    List<String> bannerList;
    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("宠物详情");
        // Must precede initBanner, which calls bannerList.size() and would hit a null list
        // otherwise.
        initAdapter();
        initBanner();
    }

    private void initAdapter() {
        List<String> stringList = new ArrayList<>();
        stringList.add("未绝育");
        stringList.add("未防疫");
        stringList.add("未驱虫");
        stringList.add("会用猫砂");
        bannerList = new ArrayList<>();
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1593254537845&di=b52b840090fbc524b50fc3f13346716d&imgtype=0&src=http%3A%2F%2Fbpic.588ku.com%2Fback_pic%2F05%2F23%2F10%2F6559e9a24c8efa0.jpg");
        bannerList.add("https://ss0.bdstatic.com/70cFvHSh_Q1YnxGkpoWK1HF6hhy/it/u=4134541033,164258577&fm=26&gp=0.jpg");
        bannerList.add("https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=2274892608,2893601893&fm=26&gp=0.jpg");
        PetFlowAdapter adapter = new PetFlowAdapter(stringList);
        flowLayout.setAdapter(adapter);
    }
    private void initBanner() {
        // Rounds the banner's clipped corners before the adapter is attached.
        Common.setClipViewCornerRadius(banner, 20);
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new RectangleIndicator(this));
        // Fewer than four images get wider indicator bars; with the three URLs added above, size
        // is 3, so each bar is 30dp wide.
        if (bannerList.size()<4){
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(30));
        }else {
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(20));
        }
        banner.setIndicatorHeight(BannerUtils.dp2px(5));
        banner.setIndicatorSpace(BannerUtils.dp2px(10));
        banner.setIndicatorRadius(5);
        banner.start();
    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled; any other clicked id falls through without effect.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
        }
    }
}
