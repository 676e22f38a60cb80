/*
 * Payment screen for a points order. It reads the order number and cash price from the launching
 * intent, and it shows the stored-value card option only when USER_TYPE is "9". The chosen method
 * is kept in type, which both the radio group listener and the row clicks update. Submit reads
 * type to start a WeChat or Alipay payment through the presenter, or a password-protected balance
 * payment. The presenter calls back handleWxPaySuccess, handleAliPay or handleSuccess, which hand
 * the server data to RxPay or close the screen.
 */
package com.ixsazo.petlove.my.integral.Integral_payment;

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
import com.ixsazo.petlove.my.integral.Integral_payment.presenter.IntegralPaymentPresenter;
import com.ixsazo.petlove.my.integral.Integral_payment.ui.IntegralPaymentView;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.widget.XRadioGroup;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 积分订单支付 界面
 */
public class IntegralPaymentActivity extends BaseActivity<IntegralPaymentView, IntegralPaymentPresenter> implements IntegralPaymentView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;

    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.rg)
    XRadioGroup rg;

    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.llBalance)
    LinearLayout llBalance;

    @BindView(R.id.llAlipay)
    LinearLayout llAlipay;

    @BindView(R.id.llWechat)
    LinearLayout llWechat;

    @BindView(R.id.rbWeChat)
    RadioButton rbWeChat;

    @BindView(R.id.out_Storedvaluecard)
    LinearLayout out_Storedvaluecard;

    @BindView(R.id.ra_Storedvaluecard)
    RadioButton ra_Storedvaluecard;

    /**
     * Selected method: 0 means none chosen, 1 Alipay, 2 WeChat, 3 stored-value card. It starts at
     * 0, so submitting before choosing only shows a toast.
     */
    private int type = 0;
    private String orderId;
    private double totalMoney;
    private String USER_TYPE;


    @Override
    protected IntegralPaymentPresenter createPresenter() {
        return new IntegralPaymentPresenter();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_submit_order_pay;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("orderNo");
            // When the extra is absent, totalMoney falls back to 0, and that is the amount shown
            // in the password dialog.
            totalMoney = intent.getDoubleExtra("cashPrice", 0d);
        }
        USER_TYPE = SPUtils.getInstance().getString("USER_TYPE", "0");
        if (USER_TYPE.equals("9")) {
            out_Storedvaluecard.setVisibility(View.VISIBLE);
        }
        title.setText("选择支付方式");
        // The Alipay and balance rows are hidden, so only WeChat and, for USER_TYPE "9", the card
        // can be picked from the screen.
        llAlipay.setVisibility(View.GONE);
        llBalance.setVisibility(View.GONE);

        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        llWechat.setOnClickListener(this);
        out_Storedvaluecard.setOnClickListener(this);

        rg.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // The WeChat and card cases uncheck the other button explicitly, so these two
                // never stay checked together.
                switch (checkedId) {
                    case R.id.ra_Storedvaluecard: //储值卡
                        rbWeChat.setChecked(false);
                        ra_Storedvaluecard.setChecked(true);
                        type = 3;
                        break;
                    case R.id.rbAliPay: //支付宝
                        type = 1;
                        break;
                    case R.id.rbWeChat: //微信
                        ra_Storedvaluecard.setChecked(false);
                        rbWeChat.setChecked(true);
                        type = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // Tapping the whole row selects the method just as tapping its radio button does,
            // keeping type and the checked state in step.
            case R.id.llWechat:
                ra_Storedvaluecard.setChecked(false);
                rbWeChat.setChecked(true);
                type = 2;
                break;
            case R.id.out_Storedvaluecard:
                rbWeChat.setChecked(false);
                ra_Storedvaluecard.setChecked(true);
                type = 3;
                break;
            // Any type other than 0, 1 or 2 (here only 3) leads to the password flow rather than a
            // direct payment call.
            case R.id.tvSubmit:
                if (type == 1) {
                    presenter.aliPay(orderId);//支付宝支付
                } else if (type == 2) {
                    presenter.wxPay(orderId);//微信支付
                } else if (type == 0) {
                    toast("请选择支付方式");
                } else {
                    //检查是否有支付密码
                    if (SPUtils.getInstance().getBoolean("PAY_PWD", false)) {
                        showInputPasswordDialog();
                    } else {
                        showSetPwdDialog();
                    }
                }
                break;
        }
    }

    /**
     * The positive button opens SetPayPwdActivty. The negative button passes a null listener,
     * which just dismisses the dialog.
     */
    private void showSetPwdDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("您还没有支付密码，请先设置密码").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(APP, SetPayPwdActivty.class));
            }
        }).setNegativeButton("取消", null).create().show();
    }


    /**
     * 展示输入密码框
     */
    private void showInputPasswordDialog() {
        PayPasswordDialog.Builder builder = new PayPasswordDialog.Builder(this);
        builder.setTitle("请输入支付密码")
                .setSubTitle("余额支付")
                .setMoney("￥ " + totalMoney)
                .setListener(new PayPasswordDialog.OnListener() {
                    @Override
                    public void onCompleted(Dialog dialog, String pwdString) {
                        // The presenter gets the entered password, the order number, a fixed "2"
                        // and totalMoney as a string, for example "12.5".
                        presenter.balancePay(pwdString, orderId, "2", String.valueOf(totalMoney));
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        toast("取消");
                    }
                }).show();
    }

    @Override
    public void handleWxPaySuccess(WxBean bean) {
        // Builds the request RxPay expects from the server bean: packageValue is the fixed
        // "Sign=WXPay", and the other fields are copied as returned. The map is then sent as JSON.
        Map<String, String> map = new HashMap<>();
        map.put("nonceStr", bean.getNoncestr());
        map.put("partnerId", bean.getPartnerid());
        map.put("packageValue", "Sign=WXPay");
        map.put("prepayId", bean.getPrepayid());
        map.put("sign", bean.getSign());
        map.put("timeStamp", bean.getTimestamp());
        wxPay(new Gson().toJson(map));
    }

    @Override
    public void handleSuccess() {
        toast("支付成功");
        // Closing here returns the user to the previous screen without opening the order list.
        finish();
    }

    @Override
    public void handleAliPay(String bean) {
        RxPay rxPay = new RxPay(this);
        // Only a true result opens the order list and closes this screen. A false result or an
        // error is only logged, so the user stays here.
        rxPay.requestAlipay(bean).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                Log.e("oye", "accept: " + aBoolean);
                if (aBoolean) {
                    // The navigation is posted with runOnUiThread because the subscription's
                    // callback thread is not fixed by this code.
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
                Log.e("oye", "accept: ", throwable);
            }
        });
    }

    /**
     * Unlike Alipay, the WeChat result is only logged; nothing here navigates or closes the screen
     * after it.
     */
    private void wxPay(String bean) {
        LogUtils.d(bean);
        RxPay rxPay = new RxPay(this);
        rxPay.requestWXpay(bean).subscribe(new Consumer<Boolean>() {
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
