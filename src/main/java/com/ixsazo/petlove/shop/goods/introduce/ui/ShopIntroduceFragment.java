/*
 * Shows a shop's introduction. initViews reads the shop id from the arguments, makes a detached
 * WebView and asks the presenter for the shop data. When the reply arrives, the introduction is
 * wrapped by RichTextActivity.getHtmlData, loaded into that WebView, and the view is added to the
 * container.
 */
package com.ixsazo.petlove.shop.goods.introduce.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.introduce.presenter.ShopIntroducePresenter;

/**
 * 店铺介绍：the shop's HTML introduction, shown in a WebView as RichTextActivity shows its pages,
 * loaded for the shop id it was created with.
 */
public class ShopIntroduceFragment extends BaseFragment<IShopIntroduceView, ShopIntroducePresenter> implements IShopIntroduceView {

    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * This stays null when the fragment was made without arguments, and it then reaches the
     * presenter as null.
     */
    private String id;
    private WebView webView;

    public static ShopIntroduceFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ShopIntroduceFragment fragment = new ShopIntroduceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShopIntroducePresenter createPresenter() {
        return new ShopIntroducePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_introduce;
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
        }
        // The WebView is built in code rather than taken from the layout, so handleDataSuccess
        // must not run before initViews has created it.
        webView = new WebView(activity);
        presenter.getShopData(id);
    }

    @Override
    public void handleDataSuccess(ShopHomeBean data) {
        // With a null base URL, relative links in the HTML are not resolved against any page.
        webView.loadDataWithBaseURL(null, RichTextActivity.getHtmlData(data.getMerchantIntroduce()), "text/html",
                "UTF-8", null);
        // A second reply reloads the same WebView; it can only be attached once
        if (webView.getParent() == null) {
            ll.addView(webView);
        }
    }
}
