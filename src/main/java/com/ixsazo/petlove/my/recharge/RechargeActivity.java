/*
 * Reads a top-up amount, asks the presenter for WeChat Pay prepay parameters, and hands them to
 * RxPay to open WeChat Pay. initViews wires the back and submit buttons. submit checks the amount
 * and passes the trimmed text on. handleWxPaySuccess, the RechargeView callback, turns the WxBean
 * into the JSON that RxPay takes. wxPay sets the "rule" flag before paying and closes the screen
 * when the result is true.
 */
package com.ixsazo.petlove.my.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.cuieney.sdk.rxpay.RxPay;
import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.order.submit.model.bean.WxBean;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 充值. Tops up the balance by WeChat Pay; the "Balance" extra is the balance text shown by
 * BalanceActivity.
 */
public class RechargeActivity extends BaseActivity<RechargeView, RechargePersenter> implements RechargeView {

    private EditText etMoney;

    @Override
    protected RechargePersenter createPresenter() {
        return new RechargePersenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        String balance = intent == null ? null : intent.getStringExtra("Balance");
        ((TextView) findViewById(R.id.tvTitle)).setText("充值");
        ((TextView) findViewById(R.id.tvBalance)).setText("当前余额：" + balance);
        etMoney = findViewById(R.id.etMoney);
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so " 10 " is sent as "10"; the text itself, not the parsed double, goes to the
        // presenter.
        String money = etMoney.getText().toString().trim();
        // Blank, zero and unparsable amounts are refused before any request.
        double amount = 0;
        // "abc" throws, amount stays 0 and is refused; "-5" and "0" are refused; "0.01" passes.
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException ignored) {
        }
        if (TextUtils.isEmpty(money) || amount <= 0) {
            toast("请输入充值金额");
            return;
        }
        presenter.postuserSvcRecordingList(money);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_recharge;
    }

    @Override
    public void handleWxPaySuccess(WxBean data) {
        // Same request fields as the order payment; packageValue is always "Sign=WXPay".
        Map<String, String> map = new HashMap<>();
        // The key names are the ones RxPay reads; WxBean's lowercase names are mapped onto them.
        map.put("nonceStr", data.getNoncestr());
        map.put("partnerId", data.getPartnerid());
        map.put("packageValue", "Sign=WXPay");
        map.put("prepayId", data.getPrepayid());
        map.put("sign", data.getSign());
        map.put("timeStamp", data.getTimestamp());
        wxPay(new Gson().toJson(map));
    }

    private void wxPay(String json) {
        LogUtils.d(json);
        // Not an order: WXPayEntryActivity must not open the order list after this payment.
        SPUtils.getInstance().putBoolean("rule", true);
        // requestWXpay emits true when the payment succeeds. Only then does the screen toast and
        // close; a false result leaves it open for another try.
        new RxPay(this)
                .requestWXpay(json)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        // BalanceActivity fetches the balance again when it resumes.
                        if (success) {
                            toast("充值成功！");
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, and the screen stays open.
                        Log.e("oye", "accept: ", throwable);
                    }
                });
    }
}
