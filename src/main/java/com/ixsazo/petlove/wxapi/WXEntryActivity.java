/*
 * Handles WeChat SDK callbacks for login and share. A successful login response's authorization
 * code is exchanged for an access token and openid, and those fetch the user profile, which is
 * stored in Common.userWx. A saved KEY_TOKEN then picks the next step: with no token, the openid
 * is checked against the backend, which either logs in or routes to phone binding; with a token,
 * the current account is updated with the WeChat openid and nickname. Each request is enqueued
 * from the previous one's OkHttp callback, so those steps run off the main thread.
 */
package com.ixsazo.petlove.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.http.HttpUtils;
import com.ixsazo.petlove.http.bean.BaseBean;
import com.ixsazo.petlove.http.callback.impl.JsonCallBack1;
import com.ixsazo.petlove.launch.bind_phone.ui.activity.WeChatBindPhoneActivity;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;
import com.ixsazo.petlove.launch.login.model.bean.UserWx;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.C;
import com.ixsazo.petlove.utils.LogUtils;
import com.ixsazo.petlove.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Compared with baseResp.getType() to tell a login response from a share response.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void initViews() {
        // The SDK reads the launching intent and calls back onReq or onResp on this activity.
        BaseApp.mWxApi.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("==", "错误码 : "+baseReq.toString() );
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d(baseResp.errStr);
        Log.e("=222=", "错误码 : "+baseResp.errCode);
        LogUtils.d("错误信息 : "+baseResp.errStr);
        int errorCode = baseResp.errCode;
        // Only the denied, cancelled and OK codes are handled; any other code leaves the activity
        // open with no toast.
        switch (errorCode){
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // Denied and cancelled share one branch, and the response type picks the share or
                // the login failure toast.
                if (RETURN_MSG_TYPE_SHARE == baseResp.getType()) {
                    BaseApp.APP.toast("分享失败");
                } else {
                    BaseApp.APP.toast("登录失败");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                int type = baseResp.getType();
                switch (type){
                    case RETURN_MSG_TYPE_LOGIN:
                        // A login-type response is a SendAuth.Resp, so the cast yields the
                        // one-time code that getAccessToken exchanges.
                        String code = ((SendAuth.Resp) baseResp).code;
                        LogUtils.d("code = "+code);
                        Log.e("=11=", "错误码 : "+code);
                        getAccessToken(code);
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Builds the OAuth token request from the app credentials and the code, then passes the
     * returned access_token and openid to getUserInfo. An IOException is only logged, and the
     * activity stays open.
     */
    private void getAccessToken(String code) {
        String url = C.wxApiUrl() + "/sns/oauth2/access_token" +
                "?appid="+"YOUR_WX_APP_ID"+
                "&secret="+"YOUR_WX_APP_SECRET"+
                "&code="+code+
                "&grant_type=authorization_code";
        Log.d("urlurl", "https://api.weixin.qq.com/sns/oauth2/access_token");

        OkHttpClient okHttpClient = new OkHttpClient();

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A null body returns without a toast or finish.
                if (response.body() == null) {
                    return;
                }
                // string() consumes the body, so it can be read only once.
                String res = response.body().string();
                LogUtils.d("微信登录回调");
                String accessToken = null;
                String openId = null;

                try {
                    JSONObject jsonObject = new JSONObject(res);
                    accessToken = jsonObject.getString("access_token");
                    openId = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        BaseApp.APP.toast("登录失败");
                        finish();
                    });
                    return;
                }

                getUserInfo(accessToken, openId);
            }
        });

    }

    /**
     * Fetches the profile for the token and openid, parses it with Gson into UserWx and publishes
     * it through Common.userWx before branching.
     */
    private void getUserInfo(String accessToken, String openId) {
        String url = C.wxApiUrl() + "/sns/userinfo?" +
                "access_token=" + accessToken +
                "&openid=" + openId;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                dismissLoading();
                Log.d("fan12", "onFailure: ");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response.body() == null) {
                    return;
                }
                String res = response.body().string();
                Log.d("fan123", "onResponse: " + res);

                Gson gson = new Gson();
                UserWx userWx = gson.fromJson(res, UserWx.class);
                Common.userWx = userWx;

                boolean wxBind = SPUtils.getInstance().getBoolean("wxBind", false);
                String token = SPUtils.getInstance().getString("KEY_TOKEN","");
                Log.d("fan123", "onResponse: " + !TextUtils.isEmpty(token));
                // An empty saved token means no user is signed in, so the openid is looked up for
                // login; otherwise the signed-in account is linked to it.
                if (TextUtils.isEmpty(token)){
                    checkIsLogin(userWx.getOpenid(),userWx.getNickname());
                }else {
                    bindWx(userWx.getOpenid(),userWx.getNickname());
                }

            }
        });
    }

    /**
     * Posts the openid and nickname to the account-edit endpoint with the saved token. Code 200
     * caches the nickname as wxNickName, any other code shows the server message, and both cases
     * finish.
     */
    private void bindWx(String openId,String nickName) {
        final String url = C.BASE_URL + "/appuser/editAppUser";
        Map<String,String> params = new HashMap<>();
        params.put("openId",openId);
        params.put("wxNickname",nickName);
        HttpUtils.getInstance().doPostWithToken(url, params, this, new JsonCallBack1<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.getCode()==200){
                    SPUtils.getInstance().putString("wxNickName", nickName);
                    finish();
                }else {
                    BaseApp.APP.toast(data.getMsg());
                    finish();
                }
            }
        });
    }

    // 查询是否绑定微信
    private void checkIsLogin(String openId, String name) {
        // Sends type "1" along with the openid and nickname. Code 200 opens MainActivity and
        // stores the returned login fields. Code 500 opens WeChatBindPhoneActivity. Any other code
        // only toasts and keeps this activity open.
        final String url = C.BASE_URL + "/appuser/isWxAuthorization";
        Map<String, String> params = new HashMap<>();
        params.put("openId", openId);
        params.put("wxNickname", name);
        params.put("type", "1");
        HttpUtils.getInstance().doPostWithToken(url, params, this, new JsonCallBack1<BaseBean<LoginBean>>() {
            @Override
            public void onSuccess(BaseBean<LoginBean> data) {
                int code1 = data.getCode();
                switch (code1) {
                    case 200:
                        LoginBean result = data.getData();
                        startActivity(new Intent(APP, MainActivity.class));
                        SPUtils instance = SPUtils.getInstance();
                        instance.putString("NICK_NAME", result.getNickName());
                        instance.putString("APP_PHONE_NUMBER", result.getPhonenumber());
                        instance.putString("APP_USER_ID", result.getUserId());
                        // Once KEY_TOKEN is stored here, a later WeChat login response takes the
                        // bindWx branch in getUserInfo.
                        instance.putString("KEY_TOKEN", result.getAccessToken());
                        instance.putString("USER_TYPE", result.getIdentity());
                        instance.putBoolean("CERTIFICATION", result.isCertification());
                        finish();
                        break;
                    case 500:
                        startActivity(new Intent(APP, WeChatBindPhoneActivity.class));
                        finish();
                        break;
                    default:
                        BaseApp.APP.toast(data.getMsg());
                        break;
                }
            }
        });
    }
}
