/*
 * Shows one product's details and lets the user favorite it, call the merchant, open its shop, add
 * it to the cart or buy it. The product id comes from the launching intent. Each onResume asks the
 * presenter for details, and handleGoodsDetailsSuccess stores the returned bean and fills the
 * banner, price, tabs, specification list and favorite icon. Click handlers send users without a
 * token to login and block certain USER_TYPE values from favoriting, calling, buying or adding to
 * the cart. Cart and buy both go through the specification popup, whose listener either calls the
 * presenter or opens order submission with a one-item list.
 */
package com.ixsazo.petlove.home.goods.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.home.collage.details.popup.SelectParamaterPopup;
import com.ixsazo.petlove.home.goods.model.bean.GoodsBean;
import com.ixsazo.petlove.home.goods.presenter.GoodsDetailsPresenter;
import com.ixsazo.petlove.home.goods.ui.GoodsDetailsBeana;
import com.ixsazo.petlove.home.goods.ui.IGoodsDetailsView;
import com.ixsazo.petlove.home.goods.ui.fragment.EvaluateFragment;
import com.ixsazo.petlove.home.goods.ui.fragment.GoodsDetailsFragment;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.order.submit.ui.activity.SubmitOrderActivity;
import com.ixsazo.petlove.my.shopping_cart.model.bean.ShoppingCartBean;
import com.ixsazo.petlove.my.shopping_cart.ui.activity.ShoppingCartActivity;
import com.ixsazo.petlove.shop.goods.main.ui.GoodsShopActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.video.main.ui.adapter.TabAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoodsDetailsActivity extends BaseActivity<IGoodsDetailsView, GoodsDetailsPresenter> implements IGoodsDetailsView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvShop)
    View tvShop;
    @BindView(R.id.tvBuy)
    View tvBuy;
    @BindView(R.id.tvAddCart)
    View tvAddCart;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvSellNumber)
    TextView tvSellNumber;

    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvGuarantee)
    TextView tvGuarantee;

    @BindView(R.id.tvCollection)
    TextView tvCollection;
    @BindView(R.id.tvCustomer)
    View tvCustomer;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;

    /**
     * Product id read from the intent's "id" extra in initViews. It is sent with the details,
     * favorite and cart requests and given to the evaluation tab, and stays null if the extra is
     * absent.
     */
    private String id;

    /**
     * Picture URLs shown in the banner. It starts empty and is replaced by the split picture
     * string once details load.
     */
    private List<String> bannerList;

    /**
     * Specification options from the last loaded product, passed to the selection popup.
     */
    private List<GoodsBean.SpecificationVOBean> parameterList;

    /**
     * Merchant phone from the last loaded product, dialed by callPhone.
     */
    private String phone;

    /**
     * Current specification popup, kept so handleAddCartSuccess can dismiss it after the cart
     * request succeeds.
     */
    private SelectParamaterPopup popup;

    /**
     * Last product returned by the presenter. It is null until the first load, so the shop and
     * popup actions do nothing before then.
     */
    private GoodsBean bean;

    /**
     * Whether the product is currently favorited. It decides which state the next favorite request
     * asks for and is updated from the server response.
     */
    private boolean isCollection;

    /**
     * User type read from SPUtils in initViews, defaulting to "0". It is compared against a fixed
     * set of values to block some actions.
     */
    private String typey;

    /**
     * Formats prices with exactly two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat format = new DecimalFormat("0.00");


    @Override
    protected GoodsDetailsPresenter createPresenter() {
        return new GoodsDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        title.setText("商品详情");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setBackgroundResource(R.mipmap.home_shopping_carta);
        ivRight.setOnClickListener(this);
        back.setOnClickListener(this);
        tvShop.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        tvAddCart.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvCustomer.setOnClickListener(this);
        bannerList = new ArrayList<>();
        // Read only here, so the click checks do not see a change to USER_TYPE while this screen
        // is open, though handleGoodsDetailsSuccess reads it afresh for the price label.
        typey = SPUtils.getInstance().getString("USER_TYPE", "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Details are fetched on every resume, not only the first, so returning from login or the
        // cart reloads the product and reruns handleGoodsDetailsSuccess.
        presenter.getGoodsDetails(id);
    }

    /**
     * Builds two tabs: product details rendered from the given text, and evaluations loaded by
     * product id. A fresh adapter replaces any earlier one each time details load.
     */
    private void initTab(String commodityDetails) {
        List<BaseFragment> list = new ArrayList<>();
        GoodsDetailsFragment fragment1 = GoodsDetailsFragment.newInstance(commodityDetails);
        fragment1.setTitle("商品详情");

        EvaluateFragment fragment5 = EvaluateFragment.newInstance(id);
        fragment5.setTitle("评价");

        list.add(fragment1);
        list.add(fragment5);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), list));
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initBanner(GoodsBean bean) {
        // Spaces are stripped before splitting on commas, so "a.jpg, b.jpg" yields ["a.jpg",
        // "b.jpg"]. The list from Arrays.asList is fixed-size.
        bannerList = Arrays.asList(bean.getCommodityPicture().replace(" ", "").split(","));
        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new CircleIndicator(this));
        banner.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void onClick(View view) {
        // Routes clicks by view id. Every action except back and shop first checks for a login
        // token and opens LoginActivity when it is empty.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.ivRight: {
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    startActivity(new Intent(APP, ShoppingCartActivity.class));
                }
                break;
            }
            case R.id.tvAddCart: {
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    showSelectParameterPopup(false);
                }
                break;
            }
            case R.id.tvBuy: {
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    showSelectParameterPopup(true);
                }
                break;
            }
            case R.id.tvCollection:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // The listed USER_TYPE values get a toast instead of the request. Otherwise
                    // the request asks for the opposite of the current state: "0" when favorited
                    // and "1" when not.
                    if (typey.equals("4") | typey.equals("5") | typey.equals("6") | typey.equals("7") | typey.equals("8") | typey.equals("10")) {
                        toast("您的身份不能操作");
                    } else {
                        presenter.collection(id, "1", isCollection ? "0" : "1");
                    }
                }
                break;
            case R.id.tvCustomer: {
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // Same user-type block as favoriting, applied before dialing the merchant.
                    if (typey.equals("4") | typey.equals("5") | typey.equals("6") | typey.equals("7") | typey.equals("8") | typey.equals("10")) {
                        toast("您的身份不能操作");
                    } else {
                        callPhone();
                    }
                }
                break;
            }
            case R.id.tvShop: {
                // Opens the merchant's shop only after details have loaded, passing the merchant
                // id as "id".
                if (bean != null) {
                    startActivity(new Intent(APP, GoodsShopActivity.class).putExtra("id", bean.getMerchantId()));
                }
                break;
            }
        }
    }

    /**
     * Opens the specification popup for the loaded product. isBuy picks whether the popup's
     * confirmation goes to order submission or to the add-to-cart request. Does nothing until
     * details have loaded.
     */
    private void showSelectParameterPopup(boolean isBuy) {
        if (bean == null) {
            return;
        }
        // One merchant holding one commodity is built up front and filled in by the listener
        // below, matching the list shape SubmitOrderActivity receives.
        List<ShoppingCartBean.MerchantVOBean> list = new ArrayList<>();

        ShoppingCartBean.MerchantVOBean vobean = new ShoppingCartBean.MerchantVOBean();
        vobean.setMerchantId(bean.getMerchantId());
        vobean.setMerchantName(bean.getMerchantName());

        List<ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean> bean1 = new ArrayList<>();

        ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean bean2 = new ShoppingCartBean.MerchantVOBean.MerchantCommodityVOBean();

        // Stored in the field so handleAddCartSuccess can dismiss it later.
        popup = new SelectParamaterPopup(this, parameterList, this.bean);
        new XPopup.Builder(getApplicationContext())
                .hasShadowBg(true)
                .asCustom(popup)
                .show();
        // The listener receives the chosen count, specification text, unit price, picture and
        // specification object.
        popup.setListener((count, specification, price, logo, specificationVO) -> {
            if (isBuy) {
                bean2.setCommodityId(bean.getCommodityId());
                bean2.setDeliveryMethod(bean.getDeliveryMethod());
                bean2.setNum(count);
                bean2.setSpecification(specification);
                bean2.setCommodityPrice(price);
                bean2.setCommodityPicture(logo);
                bean2.setCommodityTitle(bean.getCommodityTitle());
                bean2.setSpecificationVO(specificationVO);
                bean2.setCheck(true);
                // Clearing before adding keeps exactly one entry if the listener fires more than
                // once for this popup.
                bean1.clear();
                bean1.add(bean2);

                // Shipping arrives as text on GoodsBean and is parsed to a double for the order
                // line.
                bean2.setShipping(Double.parseDouble(bean.getShipping()));
                vobean.setMerchantCommodityVO(bean1);
                list.clear();
                list.add(vobean);
                // The user-type check runs after the list is built, so blocked users see a toast
                // and no order screen opens.
                if (typey.equals("4") | typey.equals("5") | typey.equals("6") | typey.equals("7") | typey.equals("8") | typey.equals("10")) {
                    toast("您的身份不能购买商品");
                } else {
                    startActivity(new Intent(APP, SubmitOrderActivity.class).putExtra("list", (Serializable) list));
                }
            } else {
                if (typey.equals("4") | typey.equals("5") | typey.equals("6") | typey.equals("7") | typey.equals("8") | typey.equals("10")) {
                    toast("您的身份不能操作商品");
                } else {
                    // The cart path sends the product id, the count as a string, the specification
                    // text and the merchant id. Success comes back through handleAddCartSuccess.
                    presenter.addCart(id, String.valueOf(count), specification, bean.getMerchantId());
                }

            }
        });
    }

    @Override
    public void handleGoodsDetailsSuccess(GoodsBean bean) {
        this.bean = bean;
        initBanner(bean);
        tvFreight.setText(String.format("快递：￥%s", bean.getShipping()));
        phone = bean.getMerchantPhone();

        tvName.setText(bean.getCommodityTitle());

        // USER_TYPE "9" gets a label prefix before the price. The formatted amount is the same in
        // both branches, so a price of 8 shows as ￥8.00 either way.
        if (SPUtils.getInstance().getString("USER_TYPE", "0").equals("9")) {
            tvPrice.setText("折扣价：" + String.format("￥%s", format.format(bean.getCommodityPrice())));
        } else {
            tvPrice.setText(String.format("￥%s", format.format(bean.getCommodityPrice())));
        }

        tvSellNumber.setText(String.format("销量%s", bean.getCommoditySales()));

        tvLocation.setText(bean.getCommodityAddress());
        tvGuarantee.setText(bean.getCommodityGuarantee());


        initTab(bean.getCommodityDetails());

        // Stored for the popup and the favorite toggle, and the icon is set to match the loaded
        // state.
        parameterList = bean.getSpecificationVO();
        isCollection = bean.isFavorites();
        if (isCollection) {
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.goods_collection_checked, 0, 0);
        } else {
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.goods_collection, 0, 0);
        }
    }

    @Override
    public void favoriteshandleSuccess(GoodsDetailsBeana bean) {
        if (bean.getState() == 1) {
            toast("收藏成功！");
            isCollection = true;
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.goods_collection_checked, 0, 0);
        } else {
            isCollection = false;
            toast("已取消收藏！");
            tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.goods_collection, 0, 0);
        }
    }

    @Override
    public void handleAddCartSuccess() {
        toast("添加购物车成功！");
        // Closes the popup that sent the add-to-cart request.
        popup.dismiss();
    }

    /**
     * Opens the dialer with the merchant phone filled in. ACTION_DIAL does not place the call
     * itself.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
