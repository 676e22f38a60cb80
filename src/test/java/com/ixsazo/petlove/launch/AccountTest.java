/*
 * Drives the account screens end to end through AppTest's helpers. The flows covered are
 * registering with an SMS code, logging in, resetting a forgotten password, logging out from user
 * and shop settings, and the validation toasts of each form. Each flow types into fields by view
 * id, clicks, and then checks three things: the toast, the next started activity, and values kept
 * in SPUtils such as the token, phone number and nickname. Verification codes come from
 * Backend.smsCode for the number in question, so a correct code is always available to the test.
 */
package com.ixsazo.petlove.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.CheckBox;

import com.ixsazo.petlove.AppTest;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.find_login.ui.FindLoginPwdActivity;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.launch.register.ui.activity.RegisterActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.settings.shop.ShopSettingsActivity;
import com.ixsazo.petlove.my.settings.user.SettingsActivity;
import com.ixsazo.petlove.utils.SPUtils;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountTest extends AppTest {

    /** Login › 注册: a code by SMS, the new account, back to login and in with it. */
    @Test
    public void registerWithSmsCodeThenLogIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.etPhone, "13500010001");
        // Asking for a code starts a resend countdown, which is shown in the button's own text.
        click(register, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        assertTrue(text(register, R.id.tvGetCode).startsWith("重新发送("));
        // The code issued for this number. The made-up code in registerAndResetChecks is refused
        // instead.
        type(register, R.id.etCode, Backend.smsCode("13500010001"));
        type(register, R.id.etPwd, "pass01");
        type(register, R.id.etPwdAgain, "pass01");
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        click(register, R.id.ivRegister);

        // A successful registration returns to LoginActivity and finishes the register screen,
        // rather than logging the user in.
        next(register, LoginActivity.class);
        assertTrue(register.isFinishing());
        login("13500010001", "pass01");
        assertEquals("登录成功！", toast());
        // These values are written by the login that follows registration, not by the registration
        // itself.
        assertEquals("13500010001", SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
        assertEquals("1", SPUtils.getInstance().getString("USER_TYPE", ""));
    }

    /** Login with a phone and password opens MainActivity and keeps the agreement ticked for next time. */
    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        // The agreement box starts unticked. The last assert of this test checks that it comes
        // back ticked after a login.
        assertTrue(!((CheckBox) login.findViewById(R.id.cb)).isChecked());
        type(login, R.id.etPhone, USER);
        type(login, R.id.etPwd, PWD);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.ivLogin);
        assertEquals("登录成功！", toast());
        next(login, MainActivity.class);
        // one MainActivity: the login brings it back over the screens above it
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(new ComponentName(login, MainActivity.class), 0).launchMode);
        // A non-empty token means the login was stored; the logout test later checks that it
        // returns to empty.
        assertTrue(!token().isEmpty());
        assertEquals("爱宠达人", SPUtils.getInstance().getString("NICK_NAME", ""));
        // A fresh LoginActivity reads the remembered consent and starts with the box ticked.
        assertTrue(((CheckBox) start(LoginActivity.class).findViewById(R.id.cb)).isChecked());
    }

    /** Login › 忘记密码: a new password with an SMS code; the old one stops working. */
    @Test
    public void resetForgottenPassword() {
        // The account is registered up front so the reset flow works on an existing number.
        signUp("13500010002", "oldpw1");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tvForget);
        FindLoginPwdActivity find = next(login, FindLoginPwdActivity.class);
        type(find, R.id.etPhone, "13500010002");
        click(find, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        type(find, R.id.etCode, Backend.smsCode("13500010002"));
        type(find, R.id.etPwd, "newpw1");
        type(find, R.id.etPwdAgain, "newpw1");
        // On the reset screen, the submit button reuses the ivLogin id.
        click(find, R.id.ivLogin);
        assertEquals("修改成功", toast());
        next(find, LoginActivity.class);

        // A new login screen is started so the old password can be tried from a clean form.
        LoginActivity again = start(LoginActivity.class);
        type(again, R.id.etPhone, "13500010002");
        type(again, R.id.etPwd, "oldpw1");
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        click(again, R.id.ivLogin);
        // After the reset, the old password is refused by the server.
        assertEquals("账号或密码错误", toast());
        login("13500010002", "newpw1");
    }

    /** 设置 › 退出登录, confirmed: the stored login is gone and LoginActivity opens; for shops from their own settings. */
    @Test
    public void logOutFromUserAndShopSettings() {
        login(USER, PWD);
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.tvOutLogin);
        assertEquals("确认退出登录？", message());
        // Cancelling the dialog leaves the stored login untouched.
        click(button(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!token().isEmpty());
        click(settings, R.id.tvOutLogin);
        confirm();
        assertEquals("", token());
        // the login opens on a cleared task: no screen of the old user (the My tab below) is left
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // carries.
        assertEquals(flags, shadowOf(settings).peekNextStartedActivity().getFlags() & flags);
        next(settings, LoginActivity.class);
        assertTrue(settings.isFinishing());

        // A second account, used with ShopSettingsActivity, whose logout must also clear the token
        // and open LoginActivity.
        login("13800000002", PWD);
        ShopSettingsActivity shop = start(ShopSettingsActivity.class);
        click(shop, R.id.tvOutLogin);
        confirm();
        assertEquals("", token());
        next(shop, LoginActivity.class);
    }

    /** The login screen's checks, in order, and the server's answer to a wrong password. */
    @Test
    public void loginChecks() {
        LoginActivity login = start(LoginActivity.class);
        // Seven digits fail the phone format check before the password is looked at.
        type(login, R.id.etPhone, "1380000");
        click(login, R.id.ivLogin);
        assertEquals("手机号码格式有误", toast());
        type(login, R.id.etPhone, USER);
        // A password of blanks counts as no password, so the input is judged after trimming.
        type(login, R.id.etPwd, "  ");
        click(login, R.id.ivLogin);
        assertEquals("请输入密码", toast());
        type(login, R.id.etPwd, "wrong1");
        click(login, R.id.ivLogin);
        // The agreement is checked only after both phone and password pass.
        assertEquals("请同意《服务协议》和《隐私政策》", toast());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.ivLogin);
        // Only this submit reaches the server. The wrong password leaves the token empty and opens
        // no screen.
        assertEquals("账号或密码错误", toast());
        assertEquals("", token());
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    /** Register and reset checks: phone, code, passwords, agreement, a wrong code and a taken number. */
    @Test
    public void registerAndResetChecks() {
        RegisterActivity register = start(RegisterActivity.class);
        // Five digits fail the phone check when asking for a code.
        type(register, R.id.etPhone, "12345");
        click(register, R.id.tvGetCode);
        assertEquals("请输入正确手机号", toast());
        type(register, R.id.etPhone, USER);
        click(register, R.id.tvGetCode);
        // USER is already registered. The local checks below pass one by one, and the final submit
        // is refused as a taken number.
        click(register, R.id.ivRegister);
        assertEquals("请输入验证码", toast());
        type(register, R.id.etCode, "000000");
        click(register, R.id.ivRegister);
        assertEquals("请输入密码", toast());
        type(register, R.id.etPwd, "abc123");
        click(register, R.id.ivRegister);
        assertEquals("请输入确认密码", toast());
        // A confirmation that differs by one character is caught before anything is sent.
        type(register, R.id.etPwdAgain, "abc124");
        click(register, R.id.ivRegister);
        assertEquals("两次密码输入不一致，请重新输入！", toast());
        type(register, R.id.etPwdAgain, "abc123");
        click(register, R.id.ivRegister);
        assertEquals("请同意《服务协议》和《隐私政策》", toast());
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        click(register, R.id.ivRegister);
        assertEquals("该手机号已注册", toast());

        FindLoginPwdActivity find = start(FindLoginPwdActivity.class);
        // With nothing typed, the reset screen names the phone first.
        click(find, R.id.ivLogin);
        assertEquals("手机号码格式有误", toast());
        type(find, R.id.etPhone, "13500010003");
        click(find, R.id.tvGetCode);
        type(find, R.id.etCode, "000000");
        type(find, R.id.etPwd, "abc123");
        type(find, R.id.etPwdAgain, "abc123");
        click(find, R.id.ivLogin);
        // The server refuses a number that has no account.
        assertEquals("该手机号未注册", toast());
        // Once the number is registered, the same submit fails on the made-up code instead.
        signUp("13500010003", "abc123");
        click(find, R.id.ivLogin);
        assertEquals("验证码错误或已过期", toast());
        assertTrue(shadowOf(find).getNextStartedActivity() == null);
    }
}
