/*
 * Shows the love screen: a title that opens search, tabs with one PairFragment per pet category,
 * an add button and a "my" button. The tab categories are requested once in initViews. On every
 * resume the fragment refreshes two flags, the approval status through LovePresenter and the
 * certification flag through a direct POST in modify. onClick combines the login token with both
 * flags to choose which activity the add button opens. Both flags are set by callbacks, so a click
 * made before they return sees the older values.
 */
package com.ixsazo.petlove.love.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.adopt.publish_result.PublishAdoptResultActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.search.main.ui.activity.SearchActivity;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.main.presenter.LovePresenter;
import com.ixsazo.petlove.love.main.ui.ILoveView;
import com.ixsazo.petlove.love.pair.ui.fragment.PairFragment;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.love.publish.ui.activity.PublishLoveActivity;
import com.ixsazo.petlove.love.publish_list.ui.activity.LovePublishListActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.ixsazo.petlove.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoveFragment extends BaseFragment<ILoveView, LovePresenter> implements ILoveView, View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.ivAdd)
    View ivAdd;
    @BindView(R.id.ivMy)
    View ivMy;
    @BindView(R.id.rlTitle)
    View rlTitle;

    private List<PetCategoryBean> list;
    /**
     * Stays null until checkPublish succeeds, and null is treated like any status other than "0".
     */
    private String status;
    /**
     * Starts false, so until the verification request answers with 2 the add button leads to
     * certification.
     */
    public boolean isCertification;
    public static LoveFragment newInstance() {
        Bundle args = new Bundle();
        LoveFragment fragment = new LoveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LovePresenter createPresenter() {
        return new LovePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_love;
    }

    @Override
    protected void initViews() {
        ivAdd.setOnClickListener(this);
        Common.setClipViewCornerRadius(title, 50);
        title.setOnClickListener(this);
        ivMy.setOnClickListener(this);
        list = new ArrayList<>();
        // Requested only here and not on resume, so the tabs are built once for each time the
        // views are created.
        presenter.getTab();
        // An alpha of 255 makes the title bar background fully opaque.
        rlTitle.getBackground().setAlpha(255);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        presenter.checkPublish();
        // If no user id is stored, an empty string is sent.
        String userId = SPUtils.getInstance().getString("APP_USER_ID", "");
        modify(userId);
    }

    /**
     * Posts the user id with the token and reads the integer data field. A value of 1 clears the
     * certification flag and 2 sets it. Any other value, or a failed request, leaves the flag
     * unchanged.
     */
    public void modify(String userId) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        HttpUtils.getInstance().doPostWithToken(url, params, LoveFragment.this, new JsonCallBack() {
            @Override
            public void onSuccess(String s) throws Exception {
                SettleStartBean bean = new Gson().fromJson(s, SettleStartBean.class);
                if (bean.getData() == 1) {
                    isCertification = false;
                } else if (bean.getData() == 2) {
                    isCertification = true;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvTitle:
                startActivity(new Intent(APP, SearchActivity.class).putExtra("isLove",true));
                break;
            case R.id.ivAdd:
                // The checks run in order: login token, then certification, then status. For
                // example, with a token, isCertification true and status "0", the result screen
                // opens; with status "1" the publish screen opens instead.
                if (!TextUtils.isEmpty(Common.getToken())) {
                    if (isCertification) {
                        if ("0".equals(status)) {
                            startActivity(new Intent(APP, PublishAdoptResultActivity.class));
                        } else {
                            startActivity(new Intent(APP, PublishLoveActivity.class));
                        }
                    } else {
                        startActivity(new Intent(APP, CertificationActivity.class));
                    }
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.ivMy:
                if (!TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LovePublishListActivity.class));
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void handleSuccess(String approvalStatus) {
        status = approvalStatus;
    }

    @Override
    public void handleTabSuccess(List<PetCategoryBean> list) {
        // Each category becomes one PairFragment built from its id and titled with its name, and
        // the tabs follow the list order. An empty list gives an adapter with no pages.
        List<BaseFragment> list1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PetCategoryBean categoryBean = list.get(i);
            PairFragment pairFragment = PairFragment.newInstance(categoryBean.getCategoryId());
            pairFragment.setTitle(categoryBean.getCategoryName());
            list1.add(pairFragment);
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new TabAdapter(getChildFragmentManager(), list1));
        tabLayout.setupWithViewPager(viewPager);
    }
}
