/*
 * Hosts the pet trading screen, with one tab per pet category, each backed by a BuyOrSellFragment
 * inside a ViewPager. On every resume it asks the presenter for categories, and the presenter
 * answers through handleListSuccess, which rebuilds all tabs. When a token exists, it also posts
 * the stored user id to the verification endpoint and keeps the answer in isCertification, which
 * decides what the publish button does. Both header action buttons send users without a token to
 * the login screen first.
 */
package com.ixsazo.petlove.buy_or_sell.main.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.certification.CertificationActivity;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.buy_or_sell.Personal_sales.PersonalSalesRelease;
import com.ixsazo.petlove.love.publish.model.bean.PetCategoryBean;
import com.ixsazo.petlove.buy_or_sell.main.presenter.PetBuyOrSellPresenter;
import com.ixsazo.petlove.buy_or_sell.main.ui.IPetSellView;
import com.ixsazo.petlove.buy_or_sell.main.ui.fragment.BuyOrSellFragment;
import com.ixsazo.petlove.buy_or_sell.my_publishing.PersonalBabyReleaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.settle.SettleStartBean;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宠物交易的主页面
 */
public class PetBuyOrSellActivity extends BaseActivity<IPetSellView, PetBuyOrSellPresenter>
        implements IPetSellView , View.OnClickListener
{

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.ivAdd)
    ImageView ivAdd;//发布宝贝


    /**
     * Tab pages in category order; each handleListSuccess call rebuilds this list from scratch.
     */
    private List<BaseFragment> fragments;

    /**
     * User id read from preferences on resume and sent with the verification request; it stays
     * null until the first resume with a token.
     */
    public String userida;
    /**
     * False until a verification response reports 2, and it gates the ivAdd button. A response of
     * 1 clears it, and any other value leaves it as it was.
     */
    private boolean isCertification;

    @Override
    protected PetBuyOrSellPresenter createPresenter() {
        return new PetBuyOrSellPresenter();
    }

    @Override
    protected void initViews()
    {
        title.setText("宠物交易");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("我的发布");
        back.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        fragments = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Verification is checked only for a logged-in user; otherwise isCertification keeps its
        // last value, which starts as false.
        if (!TextUtils.isEmpty(Common.getToken())) {
            userida = SPUtils.getInstance().getString("APP_USER_ID", "");
            modify(userida);
        }
        // Categories are fetched on every resume, whether or not the user is logged in.
        presenter.getTabList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivAdd:
                if(TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP, LoginActivity.class));
                }else {
                   // The flag is set by an asynchronous request, so a tap that comes before the
                   // response arrives is treated as unverified and shows the dialog.
                   if (isCertification){
                       startActivity(new Intent(APP, PersonalSalesRelease.class));
                   }else {
                        showOutLoginDialog();
                   }

                }
                break;
            case R.id.tvRight:
                if(TextUtils.isEmpty(Common.getToken())){
                    startActivity(new Intent(APP, LoginActivity.class));
                }else {
                    // Viewing one's own listings needs only a token, not verification.
                    startActivity(new Intent(APP, PersonalBabyReleaseActivity.class));
                }
                break;
        }
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.activity_pet_buy_or_sell;
    }

    @Override
    public void handleListSuccess(List<PetCategoryBean> list) {
        // the tab list is reloaded on every resume
        fragments.clear();
        // Each category becomes a fragment whose argument is the category id as text, so id 3
        // gives "3", and the category name becomes its tab title.
        for (int i = 0; i <list.size() ; i++) {
            BuyOrSellFragment fragment = BuyOrSellFragment.newInstance(String.valueOf(list.get(i).getCategoryId()));
            fragment.setTitle(list.get(i).getCategoryName());
            fragments.add(fragment);
        }

        // A new adapter makes the pager pick up the rebuilt fragment list, and the tabs are then
        // linked to it again.
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // More than five tabs makes the strip scrollable: six categories switch to scrollable
        // mode, while five or fewer leave the mode unchanged.
        if (fragments.size()>5){
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

    }
    /**
     * Posts the user id with the token to the verification endpoint and maps the response's data
     * field onto isCertification. The callback writes the field after this method has already
     * returned.
     */
    public void modify(String userida) {
        String url = C.BASE_URL2 + "/my/verifiedId";
        Map<String, String> params = new HashMap<>();
        params.put("userId", userida);
        HttpUtils.getInstance().doPostWithToken(url, params, this, new JsonCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                SettleStartBean settleStartBean = new Gson().fromJson(response, SettleStartBean.class);
                if(settleStartBean.getData() == 1){
                    isCertification = false;
                }
                else if(settleStartBean.getData() == 2){
                    isCertification = true;
                }
            }
        });
    }


    /**
     * Asks the user to complete verification. Confirming opens the certification screen and
     * finishes this one; cancelling only closes the dialog.
     */
    private void showOutLoginDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("请先实名认证？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(APP, CertificationActivity.class));
                        finish();
                    }
                }).create().show();
    }
}
