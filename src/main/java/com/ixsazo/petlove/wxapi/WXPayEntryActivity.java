/*
 * Receives WeChat Pay results. The SDK instance is built from the WX_APPID metadata and handles
 * both the launching intent and any later one delivered through onNewIntent. onResp posts a
 * PaymentStatus on the RxBus default bus, true only for code 0, and then always finishes.
 */
package com.ixsazo.petlove.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cuieney.sdk.rxpay.PaymentStatus;
import com.cuieney.sdk.rxpay.RxBus;
import com.cuieney.sdk.rxpay.wechatpay.WXPayWay;
import com.ixsazo.petlove.my.order.list.ui.activity.OrderActivity;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WXPayWay.INSTANCE.getMetaData(WXPayEntryActivity.this,"WX_APPID"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // setIntent runs first so that getIntent reflects the latest delivery.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        int errCode = resp.errCode;
        LogUtils.d("错误码 : "+resp.errCode );
        switch (errCode){
            // Code 0 is success; every other code, including a user cancel, is reported as
            // failure.
            case 0:
                RxBus.Companion.getDefault().post(new PaymentStatus(true));
                // The "rule" flag skips opening the order list once: when it is set, it is only
                // cleared; when it is unset, a successful payment opens OrderActivity.
                if(SPUtils.getInstance().getBoolean("rule",false)){
                    SPUtils.getInstance().putBoolean("rule",false);
                }else {
                    startActivity(new Intent(getApplicationContext(), OrderActivity.class));
                }
                break;
            default:
                RxBus.Companion.getDefault().post(new PaymentStatus(false));
                break;
        }
        finish();
    }
}
