/*
 * Details screen for one pet-for-sale listing, whose id comes from the intent extra "id". On each
 * resume it asks the presenter for the details and the pay fee. The details response fills the
 * views, the banner and the favourite icon and builds the contact popup, and the fee response
 * builds the pay-details popup. Tapping submit either shows the contact popup, if the listing was
 * already bought, or starts a chain of popups that ends in a balance or WeChat payment. After a
 * successful payment the details are reloaded and the contact popup is shown, where the user can
 * dial or copy. Actions that need login send the user to LoginActivity when there is no token.
 */
package com.ixsazo.petlove.buy_or_sell.details.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.buy_or_sell.details.model.bean.PetSellDetailsBean;
import com.ixsazo.petlove.buy_or_sell.details.presenter.PetSellDetailsPresenter;
import com.ixsazo.petlove.buy_or_sell.details.ui.IPetSellDetailsView;
import com.ixsazo.petlove.buy_or_sell.submit.ui.PetSubmitOrderActivity;
import com.ixsazo.petlove.home.goods.ui.GoodsDetailsBeana;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup1;
import com.ixsazo.petlove.love.details.ui.popup.PayDetailsPopup;
import com.ixsazo.petlove.love.details.ui.popup.PetPayPopup;
import com.ixsazo.petlove.love.details.ui.popup.SelectPayTypePopup;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class PetSellDetailsActivity extends BaseActivity<IPetSellDetailsView, PetSellDetailsPresenter> implements IPetSellDetailsView, View.OnClickListener, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ll)
    LinearLayout llweb;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvVariety)
    TextView tvVariety;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvVaccine)
    TextView tvVaccine;
    @BindView(R.id.tvDeworming)
    TextView tvDeworming;
    @BindView(R.id.tvMethod1)
    View tvMethod1;
    @BindView(R.id.tvMethod2)
    View tvMethod2;
    @BindView(R.id.tvMethod3)
    View tvMethod3;
    @BindView(R.id.tvShop)
    View tvShop;
    @BindView(R.id.tvBuy)
    View tvBuy;
    @BindView(R.id.tvBrowse)
    TextView tvBrowse;
    @BindView(R.id.tvCollection)
    TextView tvCollection;

    /**
     * Listing id used for every request and as the goods id in favourite and payment calls; it
     * stays null when the intent is null.
     */
    private String id;
    private PetSellDetailsBean bean;
    /**
     * Bought state from the last details load; it decides whether submit opens the contact popup
     * or the payment flow.
     */
    private boolean isBuy;
    /**
     * Current favourite state, set by each details load and each favourite response; it drives the
     * icon and the flag sent on the next tap.
     */
    private boolean favorites;
    /**
     * Always two decimals, for example 1200 shows as "1200.00" and 9.5 as "9.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    private WebView webView;
    /**
     * Rebuilt with the latest bean on every details load, and null until the first one arrives.
     */
    private InformationPopup1 informationPopup;
    private String copyMessage;
    private String phone;
    /**
     * Only CALL_PHONE is checked, and only before dialing from the contact popup.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};
    /**
     * Stored user id, "0" when absent, compared with the listing owner to hide the submit button.
     */
    private String userid;
    private PetPayPopup popup;
    private SelectPayTypePopup selectPayTypePopup;
    /**
     * Null until the fee parameter arrives, and showPayDetailsPopup does nothing until then.
     */
    private PayDetailsPopup payDetailsPopup;
    private int payType = 3;//默认用余额支付
    /**
     * Fee from the parameter response, not the pet's listed price shown in tvMoney; both payment
     * routes charge this value.
     */
    private double price;
    /**
     * Stored user type, "0" when absent; some values block the contact-phone action.
     */
    private String typey;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pet_sell_details;
    }

    @Override
    protected PetSellDetailsPresenter createPresenter() {
        return new PetSellDetailsPresenter();
    }

    @Override
    protected void initViews() {
        // The user id and type are read once here, so a change made while this screen exists is
        // not seen until it is recreated.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }
        Log.i("宠物详情","=="+id);
        userid = SPUtils.getInstance().getString("APP_USER_ID", "0");
        title.setText("宠物详情");
        tvSubmit.setOnClickListener(this);
        Common.setClipViewCornerRadius(tvSubmit, 50);
        Common.setClipViewCornerRadius(tvBrowse, 20);
        back.setOnClickListener(this);
        tvCustomer.setOnClickListener(this);
        tvCollection.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        typey = SPUtils.getInstance().getString("USER_TYPE", "0");

        // Both popups are created once and reused; the isShow checks before showing keep them from
        // stacking.
        popup = new PetPayPopup(this);
        selectPayTypePopup = new SelectPayTypePopup(this);
    }

    /**
     * Reloading on every resume refreshes the bought state and the fee after the user returns from
     * the order or password screens this activity starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.getPetSellDetails(id);
        presenter.postParameterByList("buyingandsellingPay");
    }

    private void initBanner(PetSellDetailsBean bean) {
        List<String> data = new ArrayList<>();

        // The image field is a comma-separated list with spaces removed first, so "a.jpg, b.jpg"
        // gives two entries: "a.jpg" and "b.jpg".
        List<String> imgData = Arrays.asList(bean.getPetSaleImg().replace(" ", "").split(","));

        banner.setAdapter(new ImageNetAdapter(imgData));

        banner.setIndicator(new RectangleIndicator(this));
        // With fewer than four images each indicator bar is 30dp wide, and with four or more it is
        // 20dp.
        if (imgData.size() < 4) {
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(30));
        } else {
            banner.setIndicatorNormalWidth(BannerUtils.dp2px(20));
        }
        banner.setIndicatorHeight(BannerUtils.dp2px(5));
        banner.setIndicatorSpace(BannerUtils.dp2px(10));
        banner.setIndicatorRadius(5);
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvCustomer:
                if (!TextUtils.isEmpty(Common.getToken())) {
                    // User types "4", "5", "6", "7", "8" and "10" get a toast instead of the
                    // dialer. Every other type dials straight away, with no permission check on
                    // this path.
                    if (typey.equals("4")|typey.equals("5")|typey.equals("6")|typey.equals("7")|typey.equals("8")|typey.equals("10")) {
                        toast("您的身份不能操作");
                    } else {
                        callPhone();
                    }

                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;

            case R.id.tvCollection:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // Sends the opposite of the current state: "0" when already favourited, "1"
                    // otherwise; type 2 is a pet for sale.
                    presenter.collection(id, "2", favorites ? "0" : "1");
                }
                break;
            case R.id.tvBuy:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {
                    // The whole loaded bean is passed on, and it is null until the first details
                    // response arrives.
                    startActivity(new Intent(APP, PetSubmitOrderActivity.class).putExtra("bean", bean));
                }
                break;

            case R.id.tvSubmit:
                if (TextUtils.isEmpty(Common.getToken())) {
                    startActivity(new Intent(APP, LoginActivity.class));
                } else {

                    if (isBuy) {
                        //已购
                        showInformationPopup();
                    } else {
                        //未购
                        showPayPopup();

                    }
                }
                break;

        }
    }

    @Override
    public void handleSuccess(PetSellDetailsBean bean) {
        // The owner id is turned into a string before the compare, so owner 42 against a stored
        // "42" hides the submit button on your own listing.
        if(userid.equals((String.valueOf(bean.getUserId())))){
            tvSubmit.setVisibility(View.GONE);
        }else {
            tvSubmit.setVisibility(View.VISIBLE);
        }

        isBuy = bean.isBuy();
        favorites = bean.isFavorites();
        showFavorites();
        // The popup is rebuilt with the new bean, so later taps show the latest contact data.
        informationPopup = new InformationPopup1(this, bean);
        this.bean = bean;
        initBanner(bean);
        phone = bean.getContactNumber();
        // 复制 copies what the contact popup shows as 微信号
        copyMessage = bean.getPetSaleGrade();
        tvName.setText(bean.getPetSaleTitle());
        tvBrowse.setText(String.format("浏览：%s", bean.getPageViews()));
        tvVariety.setText(bean.getPetSaleVariety());
        // Sex 1 shows the boy icon, and any other value shows the girl icon.
        ivSex.setImageResource(bean.getPetSaleSex() == 1 ? R.mipmap.details_pet_boy : R.mipmap.details_pet_girl);

        // An empty or null create time gives a blank publish time instead of a formatted date.
        if (!"".equals(bean.getCreateTime())&& bean.getCreateTime() != null) {
            tvTime.setText(String.format("发布时间：%s", SPUtils.stampToDatetiem(bean.getCreateTime())));
        } else {
            tvTime.setText(String.format("发布时间：%s", ""));
        }
        tvMoney.setText(String.format("￥%s", format.format(bean.getPetSalePrice())));
        tvBirthday.setText(bean.getDateOfBirth());
        tvAge.setText(bean.getPetSaleAge());
        tvGrade.setText(bean.getPetSaleGrade());
        tvAddress.setText(bean.getAddress());
        tvDescribe.setText(bean.getDescription());
        tvVaccine.setText(bean.getPetSaleVaccine());
        tvDeworming.setText(bean.getPetSaleDeworming());
        // The delivery field holds comma-separated codes, so "1,3" shows tvMethod1 and tvMethod3
        // and ignores any unknown code; this loop only shows views and never hides one again.
        String[] ways = bean.getDeliveryMethod().split(",");

        for (String way : ways) {
            switch (way) {
                case "1":
                    tvMethod1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    tvMethod2.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    tvMethod3.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void favoriteshandleSuccess(GoodsDetailsBeana data) {
        // State 1 means favourited, and any other value means not favourited; the toast and the
        // icon follow that result.
        favorites = data.getState() == 1;
        toast(favorites ? "收藏成功！" : "已取消收藏！");
        showFavorites();
    }

    private void showFavorites() {
        // The icon is set as the top compound drawable, and the zeros leave the other sides empty.
        tvCollection.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                favorites ? R.mipmap.goods_collection_checked : R.mipmap.goods_collection, 0, 0);
    }

    @Override
    public void LotteryRulesSuccess(LotteryRulesBean data) {
        // A new pay-details popup is built each time this response arrives, which happens on every
        // resume.
        price = data.getBuyingandsellingPay().getValue();
        payDetailsPopup = new PayDetailsPopup(this, price);
    }

    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        this.startActivity(intent);
    }


    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);//不允许缩放
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
    }

    private void showPayPopup() {
        // The listener is set after showing, and when the popup fires it, the pay-details popup
        // opens.
        if (popup.isShow()) return;
        new XPopup.Builder(getApplicationContext()).asCustom(popup).show();
        popup.setListener(this::showPayDetailsPopup);
    }

    private void showPayDetailsPopup() {

        // This returns early when the fee has not loaded yet, because the popup does not exist
        // then.
        if (payDetailsPopup == null || payDetailsPopup.isShow()) return;
        new XPopup.Builder(getApplicationContext()).asCustom(payDetailsPopup).show();
        payDetailsPopup.setListener(new PayDetailsPopup.OnClickListener() {
            @Override
            public void onClick() {
                showSelectorPayTypePopup();
            }

            @Override
            public void onSubmit() {
                // Any type other than 1 or 2, including the default 3, takes the balance route.
                // The stored PAY_PWD flag then chooses between asking for the password and
                // prompting to set one.
                if (payType != 1 && payType != 2) {
                    if (SPUtils.getInstance().getBoolean("PAY_PWD", false)) {
                        //已经设置了支付密码
                        showInputPasswordDialog();
                    } else {
                        //没有设置支付密码，请设置
                        showSetPwdDialog();
                    }
                } else if (payType == 1) {
                } else if (payType == 2) {
                    // The WeChat order uses pay type "2" and the fee as the amount, and its result
                    // reaches handleWxPaySuccess.
                    presenter.submitOrder("", id, "2", String.valueOf(price));
                }
            }
        });
    }


    private void showInputPasswordDialog() {
        // The shown amount is the raw double joined to text, so 9.9 appears as "￥ 9.9" rather than
        // through the two-decimal format.
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("余额支付")
                .setMoney("￥ " + price)
                .setListener(new PayPasswordDialog.OnListener() {

                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        // The entered password is sent with the listing id, the fee and pay type
                        // "2", and a success reaches handleBalancePaySuccess.
                        presenter.balancePay(id, password, price, "2");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                })
                .show();
    }

    private void showSelectorPayTypePopup() {
        if (selectPayTypePopup.isShow()) return;
        new XPopup.Builder(getApplicationContext()).asCustom(selectPayTypePopup).show();
        // The chosen type is stored for onSubmit, and the label follows it: 1 is Alipay, 2 is
        // WeChat and anything else is balance.
        selectPayTypePopup.setListener(payType -> {
            this.payType = payType;
            if (payType == 1) {
                payDetailsPopup.setPayType("支付宝");
            } else if (payType == 2) {
                payDetailsPopup.setPayType("微信");
            } else {
                payDetailsPopup.setPayType("余额");
            }
        });
    }


    /*
     * 设置密码
     * */
    private void showSetPwdDialog() {
        // The positive button opens SetPayPwdActivty; the negative button has a null listener, so
        // it only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还没有支付密码，请先设置密码")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(APP, SetPayPwdActivty.class));
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    @Override
    public void handleWxPaySuccess(WxBean bean) {
        // Server fields are renamed to the keys RxPay's WeChat request reads, with packageValue
        // fixed to "Sign=WXPay", and the map is sent as a JSON string.
        Map<String, String> payMap = new HashMap<>();
        payMap.put("nonceStr", bean.getNoncestr());
        payMap.put("partnerId", bean.getPartnerid());
        payMap.put("packageValue", "Sign=WXPay");
        payMap.put("prepayId", bean.getPrepayid());
        payMap.put("sign", bean.getSign());
        payMap.put("timeStamp", bean.getTimestamp());
        wxPay(new Gson().toJson(payMap));
    }

    @Override
    public void handleBalancePaySuccess() {
        // A balance payment ends on the same completion path as a WeChat payment.
        Log.e("oye", "accept: fgegrs");
        showMessage();
    }

    private void wxPay(String payMap) {
        LogUtils.d(payMap);
        // The "rule" flag is stored as true before the payment starts.
        SPUtils.getInstance().putBoolean("rule", true);
        new RxPay(this)
                .requestWXpay(payMap)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Only a true result completes the purchase; false is ignored and errors
                        // are only logged.
                        if (aBoolean) {
                            showMessage();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("oye", "accept: ", throwable);
                    }
                });
    }

    private void showMessage() {
        //刷新一下
        presenter.getPetSellDetails(id);
        showInformationPopup();
    }

    private void showInformationPopup() {
        // The popup is null until the details have loaded, so nothing is shown before then.
        if (informationPopup == null) return;
        if (informationPopup.isShow()) return;
        new XPopup.Builder(getApplicationContext()).asCustom(informationPopup).show();
        // The listener sends call to the permission check and copy to the clipboard.
        informationPopup.setListener(new InformationPopup1.OnSelectListener() {
            @Override
            public void onCall() {
                getPermission();
            }

            @Override
            public void onCopy() {
                toast("复制成功！");
                copy();
            }
        });
    }

    private void copy() {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // copyMessage is copied as plain text under the label "Label".
        ClipData mClipData = ClipData.newPlainText("Label", copyMessage);
        cm.setPrimaryClip(mClipData);
    }

    private void getPermission() {
        // With the permission already granted this dials at once; otherwise it requests it with
        // code 1, and the answer arrives in the two callbacks below.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone();
        } else {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, so any grant opens the dialer.
        callPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        toast("请同意相关权限");
    }
}
