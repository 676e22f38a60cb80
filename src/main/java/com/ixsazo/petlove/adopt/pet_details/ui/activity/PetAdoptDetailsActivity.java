/*
 * Shows one adoptable pet's details, loaded by the id passed in the intent, and handles deleting
 * the listing, copying contact details and a paid flow that reveals the owner's contact info. On
 * every onResume the presenter fetches the pet and the adoption fee. The presenter answers through
 * handleSuccess, which fills the views, rebuilds the banner and labels and creates the contact
 * popup, and through LotteryRulesSuccess, which stores the price and builds the pay-details popup.
 * Tapping the adopt button opens the contact popup if the pet is already bought. Otherwise it
 * starts a chain of popups: pay prompt, pay details, an optional pay-type selector, then WeChat or
 * balance payment. A successful payment reloads the data and opens the contact popup, from which
 * the user can dial the owner once the phone permission is granted, or copy the WeChat id.
 */
package com.ixsazo.petlove.adopt.pet_details.ui.activity;

import android.Manifest;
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
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.adopt.main.model.bean.AdoptPetBean;
import com.ixsazo.petlove.adopt.pet_details.presenter.PetAdoptDetailsPresenter;
import com.ixsazo.petlove.adopt.pet_details.ui.IPetAdoptDetailsView;
import com.ixsazo.petlove.adopt.pet_details.ui.adapter.PetAdoptLabelAdapter;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.home.collage.details.adapter.ImageNetAdapter;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup1;
import com.ixsazo.petlove.love.details.ui.popup.InformationPopup2;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, handles clicks on the bound views itself and receives the
 * EasyPermissions results for the dial permission request.
 */
public class PetAdoptDetailsActivity extends BaseActivity<IPetAdoptDetailsView, PetAdoptDetailsPresenter> implements IPetAdoptDetailsView,
        View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    @BindView(R.id.banner)
    Banner banner;//轮播图
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvRight)
    TextView right;//右侧文字
    @BindView(R.id.tvSingle)
    TextView tvSingle;//领养按钮
    @BindView(R.id.tvName)
    TextView tvName;//宠物名字
    @BindView(R.id.ivSex)
    ImageView ivSex;//宠物性别
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;//宠物生日
    @BindView(R.id.tvVariety)
    TextView tvVariety;//宠物品种
    @BindView(R.id.tvSource)
    TextView tvSource;//宠物来源
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;//宠物描述
    @BindView(R.id.tvReadingNumber)
    TextView tvReadingNumber;//宠物访问量
    @BindView(R.id.tvRequirement)
    TextView tvRequirement;//宠物领养要求
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;//更新时间
    @BindView(R.id.rvLabel)
    RecyclerView rvLabel;   //宠物标签
    /**
     * Created once in initViews and cleared and refilled on every data load; its size picks the
     * banner indicator width.
     */
    List<String> bannerList;//宠物图片信息
    /**
     * Replaced by a new list on every data load, just before initAdapter hands it to a fresh
     * adapter.
     */
    private List<String> labelList;

    // 联系人信息
    @BindView(R.id.llUser)
    View llUser;//卡片展示
    @BindView(R.id.tvOwnerName)
    TextView tvOwnerName;//联系人名字
    @BindView(R.id.tvPhone)
    TextView tvPhone;//联系人电话
    @BindView(R.id.tvCopyPhone)
    View tvCopyPhone;//复制电话
    @BindView(R.id.tvWechat)
    TextView tvWechat;//联系人微信
    @BindView(R.id.tvCopyWechat)
    View tvCopyWechat;//复制微信
    @BindView(R.id.tvAddress)
    TextView tvAddress;//联系人地址

    /**
     * Pet id from the intent extra "id", used for loading, deleting and both payment calls; if the
     * extra is absent it stays null and is still passed to the presenter.
     */
    private String id;
    /**
     * Full number from the last load: the screen shows it masked, but tvCopyPhone copies it and
     * callPhone dials it unmasked.
     */
    private String phone;//电话
    /**
     * Shown only as "***", but tvCopyWechat copies the full value.
     */
    private String wechat;//微信
    /**
     * Holds the same value as wechat; the contact popup's copy action puts it on the clipboard.
     */
    private String copyMessage;
    private PetPayPopup popup;
    private InformationPopup2 informationPopup;
    /**
     * Checked before dialing from the contact popup and requested if missing.
     */
    private String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
    /**
     * Taken from the last load; when true the adopt button skips payment and opens the contact
     * popup directly.
     */
    private boolean isBuy;//是否购买
    /**
     * False gives the "发布详情" title and shows the delete action in the title bar.
     */
    private boolean isDetails;//是否进入详情
    /**
     * Stored user type, defaulting to "0"; the values 4, 5, 6, 7, 8 and 10 are refused at the
     * adopt button.
     */
    private String typey;
    /**
     * Stored user id, defaulting to "0"; compared with the pet's owner id to hide the adopt button
     * on one's own listing.
     */
    private String userid;
    /**
     * Null until LotteryRulesSuccess has the fee, so showPayDetailsPopup does nothing before that.
     */
    private PayDetailsPopup payDetailsPopup;
    private SelectPayTypePopup selectPayTypePopup;
    /**
     * Starts at 3, so if the user never opens the selector, onSubmit takes the balance path.
     */
    private int payType = 3;
    /**
     * Adoption fee from the "adoptingPay" parameter; sent with both payment calls and shown in the
     * password dialog.
     */
    private double price;

    @Override
    protected PetAdoptDetailsPresenter createPresenter() {
        return new PetAdoptDetailsPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            isDetails = intent.getBooleanExtra("isDetails", false);

            if (isDetails) { //请购详情
                title.setText("宠物详情");
            } else {
                title.setText("发布详情");
                right.setVisibility(View.VISIBLE);
                right.setText("删除");
            }

            id = intent.getStringExtra("id");
        }

        // Both defaults are "0", which matches none of the refused types; a user id of "0" hides
        // the adopt button only for a pet whose owner id is 0.
        typey = SPUtils.getInstance().getString("USER_TYPE", "0");
        userid = SPUtils.getInstance().getString("APP_USER_ID", "0");

        tvSingle.setOnClickListener(this);
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        tvCopyPhone.setOnClickListener(this);
        tvCopyWechat.setOnClickListener(this);

        // bannerList must exist before the first handleSuccess, which clears it rather than
        // creating it.
        bannerList = new ArrayList<>();
        popup = new PetPayPopup(this);
        selectPayTypePopup = new SelectPayTypePopup(this);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so returning from login, password setup or the payment app
        // refreshes isBuy, the contact popup and the fee.
        super.onResume();
        presenter.getData(id);
        presenter.postParameterByList("adoptingPay");
    }

    /**
     * Called on every load and replaces both the layout manager and the adapter; ROW direction
     * with WRAP lets labels flow onto new lines.
     */
    private void initAdapter() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        rvLabel.setLayoutManager(manager);

        PetAdoptLabelAdapter adapter = new PetAdoptLabelAdapter(R.layout.item_pet_flow, labelList);
        rvLabel.setAdapter(adapter);
    }

    private void initBanner() {
        Common.setClipViewCornerRadius(banner, 20);

        banner.setAdapter(new ImageNetAdapter(bannerList));
        banner.setIndicator(new RectangleIndicator(this));

        // Fewer pages get wider indicators: 3 images give 30dp bars, while 4 or more give 20dp.
        if (bannerList.size() < 4) {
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
    public int getLayoutRes() {
        return R.layout.activity_pet_details;
    }

    @Override
    public void onClick(View v) {
        // Every action except back needs a non-empty token; without one it opens LoginActivity
        // instead.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSingle: //请购
                if (!TextUtils.isEmpty(Common.getToken())) {
                    if (typey.equals("4") | typey.equals("5") | typey.equals("6") | typey.equals("7") | typey.equals("8") | typey.equals("10")) {
                        toast("您的身份不能操作");
                    } else {
                        // Already-bought pets go straight to the contact details; others start the
                        // payment chain.
                        if (isBuy) {
                            showInformationPopup();
                        } else {
                            showPayPopup();
                        }
                    }
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvRight://删除
                if (!TextUtils.isEmpty(Common.getToken())) {
                    showDeleteDialog();
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvCopyPhone:
                if (!TextUtils.isEmpty(Common.getToken())) {
                    copy(phone);
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
            case R.id.tvCopyWechat:
                if (!TextUtils.isEmpty(Common.getToken())) {
                    copy(wechat);
                } else {
                    startActivity(new Intent(APP, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Copies whichever text is passed in, the phone number or the WeChat id, and always shows the
     * success toast.
     */
    private void copy(String phone) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", phone);
        cm.setPrimaryClip(mClipData);

        toast("复制成功！");
    }

    private void showDeleteDialog() {
        // Only the positive button calls presenter.delete; the presenter then answers through
        // handleDeleteSuccess, which closes the screen.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定删除吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> presenter.delete(id))
                .create()
                .show();
    }

    @Override
    public void handleSuccess(AdoptPetBean bean) {
        isBuy = bean.isBuy();
        // Compares the owner id as a string with the stored id, e.g. a stored "12" and getUserId()
        // 12 hide the button.
        if (userid.equals(String.valueOf(bean.getUserId()))) {
            tvSingle.setVisibility(View.GONE);
        } else {
            tvSingle.setVisibility(View.VISIBLE);
        }

        // Recreated on each load so the contact popup reflects the latest bean.
        informationPopup = new InformationPopup2(this, bean);
        tvOwnerName.setText(bean.getOwnersName());
        phone = bean.getPhoneNumber();
        tvPhone.setText(Common.mobileEncryption1(phone));

        wechat = bean.getWechat();
        copyMessage = bean.getWechat();
        tvWechat.setText("***");

        tvAddress.setText(bean.getAddress());

        tvName.setText(bean.getAdoptName());
        ivSex.setImageResource(bean.getAdoptGender() == 1 ? R.mipmap.pet_adopt_boy : R.mipmap.pet_adopt_girl);
        tvBirthday.setText(Common.getTimeFormatDate(bean.getAdoptBirthday()));
        tvVariety.setText(bean.getAdoptVariety());
        tvDescribe.setText(bean.getAdoptDescription());
        tvReadingNumber.setText(bean.getAdoptPageviews());
        tvRequirement.setText(bean.getAdoptClaim());
        tvUpdateTime.setText(String.format("更新时间：%s", bean.getCreateTime()));
        tvSource.setText(bean.getAdoptSource());

        // A comma list becomes one banner page per entry, e.g. "a.jpg,b.jpg" gives two pages; an
        // empty string still gives one empty entry.
        String[] imgs = bean.getAdoptImg().split(",");
        bannerList.clear();
        bannerList.addAll(Arrays.asList(imgs));
        initBanner();

        // Same split as the images: each comma-separated name becomes one label chip.
        String[] labels = bean.getLabelName().split(",");
        labelList = new ArrayList<>();
        labelList.addAll(Arrays.asList(labels));
        initAdapter();
    }

    @Override
    public void LotteryRulesSuccess(LotteryRulesBean bean) {
        price = bean.getAdoptingPay().getValue();
        payDetailsPopup = new PayDetailsPopup(this, price);
    }

    @Override
    public void handleDeleteSuccess() {
        toast("删除成功！");
        finish();
    }

    /**
     * ACTION_DIAL opens the dialer with the owner's number filled in; the user still places the
     * call.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    //立即支付
    private void showPayPopup() {
        // The isShow guard keeps repeated taps from stacking another copy of the popup.
        if (popup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(popup).show();
        // Confirming the pay prompt moves on to the pay-details popup.
        popup.setListener(() -> showPayDetailsPopup());
    }
    private void showPayDetailsPopup() {
        // Until the fee has loaded there is no popup to show, so the tap is ignored.
        if (payDetailsPopup == null) {
            return;
        }
        if (payDetailsPopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(payDetailsPopup).show();
        // onClick lets the user change the method; onSubmit starts payment with the current
        // payType.
        payDetailsPopup.setListener(new PayDetailsPopup.OnClickListener() {
            @Override
            public void onClick() {
                showSelectorPayTypePopup();
            }

            @Override
            public void onSubmit() {
                // 1 支付宝（无操作），2 微信，其余为余额支付
                if (payType == 2) {
                    // The price goes as a string, e.g. 99.0 becomes "99.0"; the presenter replies
                    // through handleWxPaySuccess.
                    presenter.submitOrder("", id, "3", price + "");
                } else if (payType != 1) {
                    // Balance payment needs the stored PAY_PWD flag, read fresh on each submit;
                    // without it the user is sent to set a password.
                    if (SPUtils.getInstance().getBoolean("PAY_PWD", false)) {
                        showInputPasswordDialog();
                    } else {
                        showSetPwdDialog();
                    }
                }
            }
        });
    }

    @Override
    public void handleBalancePaySuccess() {
        Log.e("oye", "accept: fgegrs");
        showMessage();
    }

    @Override
    public void handleWxPaySuccess(WxBean bean) {
        // Builds the JSON request for wxPay from the signed order fields; packageValue is always
        // the fixed "Sign=WXPay".
        Map<String, String> map = new HashMap<>();
        map.put("nonceStr", bean.getNoncestr());
        map.put("partnerId", bean.getPartnerid());
        map.put("packageValue", "Sign=WXPay");
        map.put("prepayId", bean.getPrepayid());
        map.put("sign", bean.getSign());
        map.put("timeStamp", bean.getTimestamp());
        wxPay(new Gson().toJson(map));

    }


    private void wxPay(String str) {
        LogUtils.d(str);
        SPUtils.getInstance().putBoolean("rule", true);
        // A true result reloads and opens the contact popup; false does nothing, and errors are
        // only logged.
        new RxPay(this)
                .requestWXpay(str)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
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


    private void showInputPasswordDialog() {
        // The password goes straight to balancePay with the pet id, price and "3"; success arrives
        // in handleBalancePaySuccess, while cancelling only shows a toast.
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("余额支付")
                // 支付金额
                .setMoney("￥ " + price)
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        // 输入完成后用密码发起余额支付
                        presenter.balancePay(id, password, price, "3");
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                })
                .show();
    }
    private void showSelectorPayTypePopup() {
        // Choosing a method only stores it and relabels the pay-details popup; nothing is paid
        // until onSubmit.
        if (selectPayTypePopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(selectPayTypePopup).show();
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
    private void showSetPwdDialog() {
        // After the user sets a password and returns, the next submit reads PAY_PWD again and can
        // show the password dialog.
        new android.app.AlertDialog.Builder(this)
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

    private void showMessage() {
        // The contact popup opened here is the one built from the previous load.
        presenter.getData(id);
        showInformationPopup();
    }

    private void showInformationPopup() {
        // Null before the first load finishes, so the popup cannot open until then.
        if (informationPopup == null) {
            return;
        }
        if (informationPopup.isShow()) {
            return;
        }
        new XPopup.Builder(getApplicationContext()).asCustom(informationPopup).show();
        // onCall goes through the permission check before dialing; onCopy shows the toast and then
        // copies copyMessage.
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

    /**
     * Unlike copy(String), shows no toast; the caller shows it.
     */
    private void copy() {
        //获取粘贴板服务
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //放入粘贴板
        ClipData clip = ClipData.newPlainText("Label", copyMessage);
        clipboard.setPrimaryClip(clip);
    }

    private void getPermission() {
        // With the permission already held it dials at once; otherwise it requests it with code 1,
        // and the outcome arrives in onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            //有权限
            callPhone();
        } else {
            //没有权限
            EasyPermissions.requestPermissions(this,
                    "需要获取您的相册、照相使用权限",
                    1,
                    permissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        callPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        toast("请同意相关权限");
    }
}
