/*
 * Shows one pet listing, fetched by the id passed in the launching intent, and lets a logged-in
 * user other than its poster pay to unlock the poster's contact details. Each resume asks the
 * presenter for the listing and for the price. handleSuccess fills the views, rebuilds the contact
 * popup and records whether the user has already bought, while LotteryRulesSuccess builds the
 * payment-details popup from the price. The submit button opens the contact popup if the user has
 * bought, and otherwise a chain of popups ending in Alipay, WeChat Pay or balance payment. A
 * successful payment reloads the listing and opens the contact popup, from which the user can dial
 * the phone or copy the WeChat id.
 */
package com.ixsazo.petlove.love.details.ui.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.publish.ui.dialog.ImagePreviewDialog;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.model.bean.LoveMainPetBean;
import com.ixsazo.petlove.love.details.presenter.LovePetDetailsPresenter;
import com.ixsazo.petlove.love.details.ui.ILovePetDetailsView;
import com.ixsazo.petlove.love.details.ui.adapter.SellPetAdapter;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup;
import com.ixsazo.petlove.love.details.ui.popup.PayDetailsPopup;
import com.ixsazo.petlove.love.details.ui.popup.PetPayPopup;
import com.ixsazo.petlove.love.details.ui.popup.SelectPayTypePopup;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.CircleImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class LovePetDetailsActivity extends BaseActivity<ILovePetDetailsView, LovePetDetailsPresenter> implements ILovePetDetailsView, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rvPet)
    RecyclerView rvPet;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPetTitle)
    TextView tvTitle;
    @BindView(R.id.tvPetName)
    TextView tvPetName;
    @BindView(R.id.tvVariety)
    TextView tvVariety;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvHealth)
    TextView tvHealth;
    @BindView(R.id.ivBac)
    ImageView ivBac;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * id is the listing id from the intent; phone and copyMessage are refreshed by handleSuccess
     * and read later by callPhone and copy; userid is the stored user id, "0" when none is stored.
     */
    private String id, phone, copyMessage, userid;
    /**
     * Stays 0.0 until LotteryRulesSuccess delivers the configured price, and is then shown in the
     * password dialog and sent with every payment request.
     */
    private double price;
    /**
     * The adapter and the preview dialog both hold this same list, so it is only ever changed in
     * place.
     */
    private List<String> imgList;
    private SellPetAdapter adapter;
    private PetPayPopup popup;
    private SelectPayTypePopup selectPayTypePopup;
    /**
     * Null until the price has loaded; showPayDetailsPopup does nothing while it is null.
     */
    private PayDetailsPopup payDetailsPopup;

    private String[] permissions = {Manifest.permission.CALL_PHONE};
    /**
     * 1 means Alipay, 2 means WeChat Pay, and any other value means balance, so balance is used
     * until the user picks another type.
     */
    private int payType=3;

    private boolean isBuy;

    /**
     * Null until the first listing arrives, and replaced on every later load.
     */
    private InformationPopup informationPopup;

    @Override
    protected LovePetDetailsPresenter createPresenter() {
        return new LovePetDetailsPresenter();
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent the id stays null and is passed to the presenter as is.
            id = intent.getStringExtra("id");
        }

        title.setText("宠物信息");
        userid = SPUtils.getInstance().getString("APP_USER_ID", "0");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        Common.setClipViewCornerRadius(tvSubmit, 50);
        Common.setClipViewCornerRadius(view, 20);
        imgList = new ArrayList<>();
        LinearLayoutManager liManager = new LinearLayoutManager(this);
        liManager.setOrientation(RecyclerView.HORIZONTAL);
        rvPet.setLayoutManager(liManager);
        // The adapter is built over imgList, which is still empty here and is filled when the
        // listing loads.
        adapter = new SellPetAdapter(R.layout.item_sell_pet, imgList);
        rvPet.setAdapter(adapter);
        // Opens a full-screen preview over the same list, starting at the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ImagePreviewDialog imagePreviewDialog = new ImagePreviewDialog(this, imgList, position);
            imagePreviewDialog.show();
        });

        // These popups are created once and reused, and the isShow checks stop them being opened
        // twice.
        popup = new PetPayPopup(this);
        selectPayTypePopup=new SelectPayTypePopup(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("LinearLayoutManager","=00=0=0"+id);
        // Runs on every resume, not just once, so the buy status and the contact details are
        // fetched again after the user returns from another screen such as login or password
        // setup.
        presenter.getDetails(id);
        // The result for "datingPay" arrives in LotteryRulesSuccess and sets the price.
        presenter.postParameterByList("datingPay");
    }

    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and hides the listing-id field inside this
        // method.
        int id = v.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.tvSubmit) {
            // An empty token means nobody is logged in, so the login screen opens instead of any
            // popup.
            if (!TextUtils.isEmpty(Common.getToken())) {
                if (!TextUtils.isEmpty(Common.getToken())) {
                    if (isBuy) {
                        showInformationPopup();
                    } else {
                        showPayPopup();
                    }
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
            }else {
                startActivity(new Intent(APP, LoginActivity.class));
            }
        }
    }

    /**
     * 展示支付弹窗
     */
    private void showPayPopup() {
        if (popup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(popup).show();
        // The listener is attached after showing, and the popup calls it to move on to the
        // payment-details step.
        popup.setListener(() -> showPayDetailsPopup());

    }

    /**
     * 展示支付详情弹窗
     */
    private void showPayDetailsPopup() {

        if (payDetailsPopup == null) {
            return;
        }

        if (payDetailsPopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(payDetailsPopup).show();
        payDetailsPopup.setListener(new PayDetailsPopup.OnClickListener() {
            @Override
            public void onClick() {
                showSelectorPayTypePopup();
            }

            @Override
            public void onSubmit() {
                // The payment route depends on payType. Alipay needs only the listing id, WeChat
                // Pay first submits an order with the price as text (9.9 becomes "9.9"), and
                // balance payment needs a payment password.
                if (payType == 1) {
                    presenter.aliPay(id);
                } else if (payType == 2) {
                    presenter.submitOrder(id, "", "1", String.valueOf(price));
                } else {
                    // The stored "PAY_PWD" flag decides between asking for the password and asking
                    // the user to set one first.
                    if (SPUtils.getInstance().getBoolean("PAY_PWD", false)) {
                        showInputPasswordDialog();
                    } else {
                        showSetPwdDialog();
                    }
                }
            }
        });
    }

    /**
     * 展示输入支付密码弹窗
     */
    private void showInputPasswordDialog() {
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("余额支付")
                .setMoney("￥ " + price)
                // 设置监听
                .setListener(new PayPasswordDialog.OnListener() {

                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        // The password the user typed is sent with the listing id and the price.
                        presenter.balancePay(id, password, price, "1");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                })
                .show();
    }

    /**
     * 展示选择支付方式弹窗
     */
    private void showSelectorPayTypePopup() {
        if (selectPayTypePopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(selectPayTypePopup).show();
        // The lambda parameter hides the field, hence this.payType; the label on the details popup
        // is changed to match the chosen type.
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

    /**
     * 弹窗提示设置支付密码
     */
    private void showSetPwdDialog() {
        // The positive button opens the password-setup screen, and the flag is read again the next
        // time the user submits.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还没有支付密码，请先设置密码")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(APP, SetPayPwdActivty.class));
                    }
                })
                .setNegativeButton("取消", null)
                .create();//创建AlertDialog对象
        alertDialog.show();

    }

    /**
     * 展示个人信息弹窗
     */
    private void showInformationPopup() {
        if (informationPopup == null) {
            return;
        }

        if (informationPopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(informationPopup).show();
        informationPopup.setListener(new InformationPopup.OnSelectListener() {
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

    /**
     * 复制
     */
    private void copy() {
        // Copies the WeChat id taken from the last loaded listing.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", copyMessage));
    }

    @Override
    public void handleSuccess(LoveMainPetBean bean) {

        // Hides the buy button when the viewer posted the listing. It compares string forms, so a
        // userId of 42 matches a stored "42".
        if (userid.equals(String.valueOf(bean.getUserId()))) {
            tvSubmit.setVisibility(View.GONE);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
        }


        isBuy = bean.isBuy();
        phone = bean.getSpousePhone();
        copyMessage = bean.getSpouseWechat();

        // Rebuilt from each new bean so that the popup shows the latest contact details.
        informationPopup = new InformationPopup(this, bean);


        // The creation time is turned into a timestamp first and then into a relative-time label.
        String timeFormatText = Common.getTimeFormatText(Common.dateToStamp(bean.getCreateTime()));
        tvTime.setText(timeFormatText);

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head);
        Glide.with(this).setDefaultRequestOptions(options).load(bean.getAvatar()).into(ivHead);
        tvUserName.setText(bean.getNickName());
        tvAddress.setText(bean.getSpouseAddress());

        tvTitle.setText(bean.getSpouseTitle());

        // spouseImg is a comma-separated list, so "a.jpg,b.jpg" gives two images. split always
        // returns at least one element, so split[0] below exists.
        String[] split = bean.getSpouseImg().split(",");
        imgList.clear();
        imgList.addAll(Arrays.asList(split));
        adapter.notifyDataSetChanged();

        tvPetName.setText(bean.getSpouseName());
        tvVariety.setText(bean.getSpouseVariety());
        tvBirthday.setText(Common.getTimeFormatDate(bean.getSpouseBirthday()));
        // Only "1" picks the first label; any other value, including null, shows the second.
        tvSex.setText("1".equals(bean.getSpouseSex()) ? "公" : "母");
        tvHealth.setText(bean.getSpouseHealth());

        RequestOptions options2 = new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head);
        // The first image of the listing also serves as the backdrop.
        Glide.with(this).setDefaultRequestOptions(options2).load(split[0]).into(ivBac);

    }


    @Override
    public void handleWxPaySuccess(WxBean bean) {
        // Builds the JSON body that RxPay's WeChat request takes, with packageValue fixed to
        // "Sign=WXPay" and the rest copied from the server's prepay data.
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("nonceStr", bean.getNoncestr());
        tempMap.put("partnerId", bean.getPartnerid());
        tempMap.put("packageValue", "Sign=WXPay");
        tempMap.put("prepayId", bean.getPrepayid());
        tempMap.put("sign", bean.getSign());
        tempMap.put("timeStamp", bean.getTimestamp());
        String requestBody = new Gson().toJson(tempMap);
        wxPay(requestBody);
    }

    @Override
    public void LotteryRulesSuccess(LotteryRulesBean bean) {
        price = bean.getDatingPay().getValue();
        // The payment-details popup can only exist once the price is known, so it is created here.
        payDetailsPopup = new PayDetailsPopup(this, price);
    }

    @Override
    public void handleBalancePaySuccess() {
        showMessage();
    }

    @Override
    public void handleAliPay(String bean) {
        // The order string goes to RxPay. Only a true result continues the flow, and errors are
        // only logged.
        new RxPay(this).requestAlipay(bean)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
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

    private void wxPay(String requestBody) {
        LogUtils.d(requestBody);
        SPUtils.getInstance().putBoolean("rule",true);
        new RxPay(this).requestWXpay(requestBody)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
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
        // Refetches the listing so that the buy status and contact details come back updated, then
        // opens the contact popup.
        presenter.getDetails(id);
        showInformationPopup();
    }

    private void getPermission() {
        // With CALL_PHONE already granted it dials at once; otherwise it requests the permission
        // under code 1, and the answer comes back through onPermissionsGranted or
        // onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone();
        } else {
            EasyPermissions.requestPermissions(this,
                    "需要获取您的相册、照相使用权限",
                    1, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions calls the granted and denied callbacks only when the result is forwarded
        // to it here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        callPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        toast("请同意相关权限");
    }

    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call; a phone
        // of 123 becomes "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_sell_pet_details;
    }
}
