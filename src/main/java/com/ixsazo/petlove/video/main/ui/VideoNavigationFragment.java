/*
 * Shows a tabbed video feed whose tabs come from a server list, plus an avatar and a search button
 * that both require login. On each resume the presenter is asked for the navigation list and, when
 * a token exists, for the user's statistics. The presenter answers through the VideoNavigationView
 * callbacks: appVideoNavigationListSuccess rebuilds one VideoFragment per navigation entry behind
 * a new TabAdapter1, and statisticsSuccess loads the avatar. Settling on the last page of the
 * pager opens ActivityListActivity.
 */
package com.ixsazo.petlove.video.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.BaseFragment1;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.Activitylist.ActivityListActivity;
import com.ixsazo.petlove.video.main.TabAdapter1;
import com.ixsazo.petlove.video.main.model.bean.StatisticsBean;
import com.ixsazo.petlove.video.main.presenter.VideoNavigationPresenter;
import com.ixsazo.petlove.video.person.VideoPersonActivity;
import com.ixsazo.petlove.video.search.SearchVideoActivity;
import com.ixsazo.petlove.video.upload.videoutilse.VideoNavigationBean;
import com.ixsazo.petlove.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoNavigationFragment extends BaseFragment<VideoNavigationView, VideoNavigationPresenter> implements VideoNavigationView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.img_search)
    ImageView img_search;
    /**
     * Child pages, rebuilt from scratch on every navigation-list response and handed to
     * TabAdapter1.
     */
    private List<BaseFragment1> fragments = new ArrayList<>();
    private List<VideoNavigationBean> VideoNavigation = new ArrayList<>();
    /**
     * Set only on a resume while a token exists, from the stored APP_USER_ID with "0" as default,
     * and sent as the userid extra when the avatar is tapped.
     */
    private String app_user_id;
    private String userid;

    public static VideoNavigationFragment newInstance() {
        Bundle args = new Bundle();
        VideoNavigationFragment fragment = new VideoNavigationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videonavigation;
    }

    @Override
    protected VideoNavigationPresenter createPresenter() {
        return new VideoNavigationPresenter();
    }

    @Override
    protected void initViews() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is the idle state, so the check runs once a swipe has settled, not
                // mid-drag; settling on the last page, for example index 3 of 4 pages, opens the
                // activity list each time.
                if (state == 0) {
                    if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                        startActivity(new Intent(APP, ActivityListActivity.class));

                    }
                }
            }
        });
    }

    @OnClick({R.id.img_search,R.id.ivHead})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // Without a token, both buttons open login instead of their target screen.
                if (TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP, LoginActivity.class));
                }else {
                    startActivity(new Intent(APP, SearchVideoActivity.class));
                }
                break;
            case R.id.ivHead:
                if (TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP, LoginActivity.class));
                }else {
                    // app_user_id holds the value read at the last logged-in resume.
                    startActivity(new Intent(APP, VideoPersonActivity.class).putExtra("userid",app_user_id));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Statistics need a user id, so they are requested only when logged in; the navigation
        // list below is requested either way.
        if (!TextUtils.isEmpty(Common.getToken())) {
            app_user_id = SPUtils.getInstance().getString("APP_USER_ID", "0");
            presenter.poststatistics(app_user_id);
        }
        presenter.postappVideoNavigationList("2");
    }

    @Override
    public void appVideoNavigationListSuccess(List<VideoNavigationBean> data) {
        // Clearing first keeps repeated responses from stacking duplicate pages.
        fragments.clear();
        VideoNavigation.clear();
        VideoNavigation.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            VideoFragment videoFragment = VideoFragment.newInstance(String.valueOf(data.get(i).getVideoNavigationId()));
            videoFragment.setTitle(data.get(i).getVideoTitle());
            fragments.add(videoFragment);
        }
        // The current index is kept across the adapter swap and restored without animation, so a
        // refresh on resume leaves the user on the same tab; ViewPager clamps it if the new list
        // is shorter.
        int currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(new TabAdapter1(getChildFragmentManager(), fragments));
        viewPager.setCurrentItem(currentItem, false);
        // Linking the tabs after the new adapter is set makes TabLayout rebuild its tabs from that
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void statisticsSuccess(StatisticsBean data) {
        // launch_logo is both the placeholder while loading and the fallback when the avatar fails
        // to load.
        RequestOptions options = new RequestOptions().error(R.mipmap.launch_logo).placeholder(R.mipmap.launch_logo);
        Glide.with(APP).setDefaultRequestOptions(options).asBitmap().load(data.getAvatar()).into(ivHead);
    }

}
