/*
 * Lets the user pick how to pay for an order, then starts the matching payment. Row clicks and
 * radio changes both write the choice into type, and into payType for balance or stored-value
 * card. The submit button dispatches on type: Alipay and WeChat go straight to the presenter,
 * while balance and card first require a payment password. Presenter replies arrive through the
 * ISelectPayWayView methods, which hand WeChat and Alipay data to RxPay or, for balance payments,
 * open the order list.
 */
package com.ixsazo.petlove.my.order.pay.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.dialog.PayPasswordDialog;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.my.order.pay.presenter.SelectPayWayPresenter;
import com.ixsazo.petlove.my.order.pay.ui.ISelectPayWayView;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.XRadioGroup;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SelectPayWayActivity extends BaseActivity<ISelectPayWayView, SelectPayWayPresenter> implements ISelectPayWayView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rg)
    XRadioGroup rg;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.llAlipay)
    LinearLayout llAlipay;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.rbWeChat)
    RadioButton rbWeChat;
    @BindView(R.id.llBalance)
    LinearLayout llBalance;
    @BindView(R.id.rbBalance)
    RadioButton rbBalance;
    @BindView(R.id.out_Storedvaluecard)
    LinearLayout out_Storedvaluecard;
    @BindView(R.id.ra_Storedvaluecard)
    RadioButton ra_Storedvaluecard;
    /**
     * Selected method: 0 none yet, 1 Alipay, 2 WeChat, 3 balance or stored-value card, with
     * payType telling those last two apart.
     */
    private int type = 0;
    private String orderId;
    private double totalMoney;
    /**
     * Kept from the last balance or card choice. Switching to WeChat leaves it set, which has no
     * effect because only type 3 sends it.
     */
    private String payType = "";//支付类型;1:余额,2:储值卡

    @Override
    protected SelectPayWayPresenter createPresenter() {
        return new SelectPayWayPresenter();
    }

    private String USER_TYPE;

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            // Defaults to 0 when the extra is absent, which would then be shown and sent as the
            // amount.
            totalMoney = intent.getDoubleExtra("totalMoney", 0);
        }
        // Reads the saved user type, defaulting to "0" when none is stored.
        USER_TYPE = SPUtils.getInstance().getString("USER_TYPE", "0");
        // The stored-value card row is made visible only when the saved USER_TYPE is "9";
        // otherwise its visibility is left as the layout sets it.
        if (USER_TYPE.equals("9")){
            out_Storedvaluecard.setVisibility(View.VISIBLE);
        }
        Log.i("orderId", "=" + orderId);
        title.setText("选择支付方式");
        // The Alipay row is hidden here, and no click handler in onClick sets type 1; only the
        // group's rbAliPay check event does.
        llAlipay.setVisibility(View.GONE);
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        llBalance.setOnClickListener(this);
        rbWeChat.setOnClickListener(this);
        rbBalance.setOnClickListener(this);
        out_Storedvaluecard.setOnClickListener(this);
        rg.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Each case sets all three radio buttons explicitly so only the chosen one stays
                // checked. It records the same type and payType that the matching row click in
                // onClick does.
                switch (checkedId) {
                    case R.id.rbAliPay:
                        type = 1;
                        break;
                    case R.id.rbWeChat:
                        rbBalance.setChecked(false);
                        rbWeChat.setChecked(true);
                        ra_Storedvaluecard.setChecked(false);
                        type = 2;
                        break;
                    case R.id.rbBalance:
                        rbBalance.setChecked(true);
                        rbWeChat.setChecked(false);
                        ra_Storedvaluecard.setChecked(false);
                        type = 3;
                        payType = "1";//余额支付
                        break;
                    case R.id.ra_Storedvaluecard:
                        rbBalance.setChecked(false);
                        rbWeChat.setChecked(false);
                        ra_Storedvaluecard.setChecked(true);
                        type = 3;
                        payType = "2";//储值卡支付
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_submit_order_pay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Dispatches on the stored choice; with nothing picked, type is still 0 and the
                // user is asked to choose a method.
                if (type == 1) {
                    presenter.aliPay(orderId);
                } else if (type == 2) {
                    Log.i("orderId", "orderId=" + orderId);
                    presenter.wxPay(orderId);
                } else if (type == 3) {
                    // PAY_PWD in shared preferences marks that a payment password exists; without
                    // it the user is offered the password setup screen instead of a payment.
                    boolean isSetPayPwd = SPUtils.getInstance().getBoolean("PAY_PWD", false);
                    if (isSetPayPwd) {
                        showInputPasswordDialog();
                    } else {
                        showSetPwdDialog();
                    }
                } else {
                    toast("请选择支付方式");
                }
                break;
            // Row clicks mirror the radio listener, so tapping anywhere on a row selects it.
            case R.id.out_Storedvaluecard:
                rbBalance.setChecked(false);
                rbWeChat.setChecked(false);
                ra_Storedvaluecard.setChecked(true);
                type = 3;
                payType = "2";//储值卡支付
                break;
            case R.id.llWechat:
                rbBalance.setChecked(false);
                ra_Storedvaluecard.setChecked(false);
                rbWeChat.setChecked(true);
                type = 2;
                break;
            case R.id.llBalance:
                rbBalance.setChecked(true);
                ra_Storedvaluecard.setChecked(false);
                rbWeChat.setChecked(false);
                type = 3;
                payType = "1";//余额支付
                break;
        }
    }

    private void showSetPwdDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您还没有支付密码，请先设置密码")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only opens the setup screen; the user must come back and press submit
                        // again to pay.
                        startActivity(new Intent(APP, SetPayPwdActivty.class));
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    private void showInputPasswordDialog() {
        new PayPasswordDialog.Builder(this)
                .setTitle("请输入支付密码")
                .setSubTitle("余额支付")
                .setMoney("￥ " + totalMoney)
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String password) {
                        // Sends the total as String.valueOf(double): for example 30 becomes "30.0"
                        // and 25.5 stays "25.5". The same text appears after "￥ " in the dialog.
                        presenter.balancePay(password, orderId, String.valueOf(totalMoney), payType);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        // Cancelling only shows a toast; the selection is kept, so submit can
                        // reopen the dialog.
                        toast("取消");
                    }
                }).show();
    }

    @Override
    public void handleWxPaySuccess(WxBean data) {
        // Repacks the server's WeChat prepay fields under new key names, with packageValue fixed
        // to "Sign=WXPay". The map is then serialized to the JSON string that wxPay hands to
        // RxPay.
        Map<String, String> map = new HashMap<>();
        map.put("nonceStr", data.getNoncestr());
        map.put("partnerId", data.getPartnerid());
        map.put("packageValue", "Sign=WXPay");
        map.put("prepayId", data.getPrepayid());
        map.put("sign", data.getSign());
        map.put("timeStamp", data.getTimestamp());
        String s = new Gson().toJson(map);
        wxPay(s);
    }

    @Override
    public void handleSuccess() {
        toast("支付成功！");
        // Shows success and opens the order list; unlike the Alipay path, this screen is not
        // finished.
        startActivity(new Intent(APP, OrderActivity.class));
    }

    @Override
    public void handleAliPay(String payInfo) {
        new RxPay(SelectPayWayActivity.this)
                .requestAlipay(payInfo)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.e("oye", "accept: " + aBoolean);
                        // A false result does nothing, leaving the user on this screen.
                        if (aBoolean) {
                            // The result arrives on a background thread; the toast and screens
                            // change on the main thread.
                            runOnUiThread(() -> {
                                toast("支付成功！");
                                startActivity(new Intent(APP, OrderActivity.class));
                                finish();
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // SDK errors are only logged; the user sees no message.
                        Log.e("oye", "accept: ", throwable);
                    }
                });
    }

    private void wxPay(String json) {
        LogUtils.d(json);
        // The WeChat result is only logged in both branches; nothing here navigates away or
        // reports success to the user.
        new RxPay(SelectPayWayActivity.this)
                .requestWXpay(json)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.e("oye", "accept: " + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e("oye", "accept: ", throwable);

                    }
                });
    }
}
