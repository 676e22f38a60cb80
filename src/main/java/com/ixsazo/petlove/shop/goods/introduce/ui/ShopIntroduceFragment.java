package com.ixsazo.petlove.shop.goods.introduce.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.shop.goods.home.model.bean.ShopHomeBean;
import com.ixsazo.petlove.shop.goods.introduce.presenter.ShopIntroducePresenter;

/**
 * 店铺介绍：the shop's introduction text, loaded for the shop id it was created with.
 */
public class ShopIntroduceFragment extends BaseFragment<IShopIntroduceView, ShopIntroducePresenter> implements IShopIntroduceView {

    @BindView(R.id.ll)
    LinearLayout ll;

    private String id;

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
        presenter.getShopData(id);
    }

    @Override
    public void handleDataSuccess(ShopHomeBean data) {
        // Cleared first, so a second reply replaces the text instead of adding to it.
        ll.removeAllViews();
        TextView tvIntroduce = new TextView(activity);
        tvIntroduce.setText(data.getMerchantIntroduce());
        ll.addView(tvIntroduce);
    }
}
