package com.ixsazo.petlove.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.bind_phone.ui.activity.WeChatBindPhoneActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import backend.Backend;
import org.junit.Test;

public class WeChatLoginTest extends AppTest {

    /** A new WeChat user binds a phone and a password, then is logged in; next time WeChat alone logs in. */
    @Test
    public void weChatLoginBindsPhoneForNewUserThenLogsInDirectly() {
        WXEntryActivity entry = weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信新用户h8a"));
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        WeChatBindPhoneActivity bind = next(entry, WeChatBindPhoneActivity.class);
        assertTrue(entry.isFinishing());
        type(bind, R.id.etPhone, "13500010011");
        click(bind, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        type(bind, R.id.etCode, Backend.smsCode("13500010011"));
        type(bind, R.id.etposst, "wxpw01");
        click(bind, R.id.tvSubmit);
        assertEquals("登录成功！", toast());
        next(bind, MainActivity.class);
        assertEquals("13500010011", SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
        assertEquals("微信新用户h8a", SPUtils.getInstance().getString("NICK_NAME", ""));
        assertTrue(SPUtils.getInstance().getBoolean("wxBind", false));

        // logged out, the same WeChat account logs straight in
        SPUtils.getInstance().remove("KEY_TOKEN");
        WXEntryActivity again = weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信新用户h8a"));
        waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        next(again, MainActivity.class);
        assertTrue(!SPUtils.getInstance().getString("KEY_TOKEN", "").isEmpty());
        assertEquals("13500010011", SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
        // the phone and password bound above log in too
        login("13500010011", "wxpw01");
    }

    /** No WeChat app here; a refused or cancelled authorisation; the bind screen's checks. */
    @Test
    public void weChatLoginChecks() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.ivWxLogin);
        assertEquals("您还未安装微信客户端", toast());
        weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("登录失败", toast());
        weChatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null);
        assertEquals("登录失败", toast());

        WXEntryActivity entry = weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信用户h8a检查"));
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        WeChatBindPhoneActivity bind = next(entry, WeChatBindPhoneActivity.class);
        type(bind, R.id.etPhone, "1350001");
        click(bind, R.id.tvGetCode);
        assertEquals("请输入正确手机号", toast());
        click(bind, R.id.tvSubmit);
        assertEquals("请输入正确手机号", toast());
        type(bind, R.id.etPhone, "13500010012");
        click(bind, R.id.tvGetCode);
        click(bind, R.id.tvSubmit);
        assertEquals("请输入验证码", toast());
        type(bind, R.id.etCode, Backend.smsCode("13500010012"));
        click(bind, R.id.tvSubmit);
        assertEquals("请设置密码", toast());
        // wrong codes keep the screen; after five of them the code has to be asked for again
        type(bind, R.id.etposst, "wxpw02");
        for (int i = 0; i < 5; i++) {
            type(bind, R.id.etCode, "x" + i);
            click(bind, R.id.tvSubmit);
        }
        assertTrue(shadowOf(bind).getNextStartedActivity() == null);
        type(bind, R.id.etCode, Backend.smsCode("13500010012"));
        click(bind, R.id.tvSubmit);
        assertEquals("验证码次数获取过多，请稍后再试！", toast());
        assertTrue(shadowOf(bind).getNextStartedActivity() == null);
    }

    /** A code WeChat's sign-in service refuses ends the login there: no user info is asked for with no token. */
    @Test
    public void refusedWeChatCodeEndsTheLogin() {
        WXEntryActivity entry = weChatAnswer(BaseResp.ErrCode.ERR_OK, "codeneverissued");
        waitFor(entry::isFinishing);
        assertEquals("登录失败", toast());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    /** A cancelled or refused authorisation closes the entry screen. */
    @Test
    public void cancelledWeChatLoginClosesTheEntryScreen() {
        assertTrue(weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertTrue(weChatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null).isFinishing());
    }

    /** A WeChat account bound to a user logs in and closes the entry screen behind the main screen. */
    @Test
    public void weChatLoginClosesTheEntryScreen() {
        login(newUser(), PWD);
        waitFor(weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信用户h8c"))::isFinishing);
        SPUtils.getInstance().remove("KEY_TOKEN");
        WXEntryActivity entry = weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信用户h8c"));
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        next(entry, MainActivity.class);
        assertTrue(entry.isFinishing());
    }
}
