/*
 * Runs the account and security screens reached from My › 设置: changing the bound phone in two SMS
 * steps, binding Alipay, a bank card and WeChat, changing the login and pay passwords, the about
 * page and the form checks. Most tests register a new user with newUser() so their changes stay
 * out of other tests. They reach each screen through settings() or start() it directly, and check
 * results in the backend's users and accounts tables or in the app's SPUtils store. Within a test
 * the screen that sends an SMS code runs before Backend.smsCode reads that code.
 */
package com.ixsazo.petlove.my.settings;

import static com.ixsazo.petlove.my.tab.Steps.table;
import static com.ixsazo.petlove.my.tab.Steps.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.launch.login.ui.LoginActivity;
import com.ixsazo.petlove.my.about_us.AboutUsActivity;
import com.ixsazo.petlove.my.settings.bind_account.alipay.ui.activity.BindAliPayActivity;
import com.ixsazo.petlove.my.settings.bind_account.bank.ui.activity.BindBankActivity;
import com.ixsazo.petlove.my.settings.bind_account.main.BindAccountActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.ui.ChangePhoneActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.ui.CheckPhoneActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.ui.CheckPhoneStep2Activity;
import com.ixsazo.petlove.my.settings.login_pwd.ui.activity.UpdateLoginPwdActivity;
import com.ixsazo.petlove.my.settings.pay.set.ui.SetPayPwdActivty;
import com.ixsazo.petlove.my.settings.pay.update.ui.UpdatePayPwdActivity;
import com.ixsazo.petlove.my.settings.user.SettingsActivity;
import com.ixsazo.petlove.my.tab.TabTest;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import backend.Backend;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SettingsTest extends TabTest {

    /** My › 设置, for the user logged in with this phone. */
    private SettingsActivity settings(String phone) {
        login(phone, PWD);
        click(row(myTab(), "设置"));
        // The settings screen is the next activity started from the main screen after the 设置 row
        // is tapped.
        return next(main, SettingsActivity.class);
    }

    /** 设置 › 绑定账号. */
    private static BindAccountActivity accounts(SettingsActivity settings) {
        click(settings, R.id.llBindAccount);
        return next(settings, BindAccountActivity.class);
    }

    /**
     * Builds lowercase hex of the SHA-256 digest of the UTF-8 bytes, two digits per byte through
     * %02x, so 32 bytes become 64 characters. The tests compare it with the payPassword column,
     * which is expected to hold the pay password in exactly this form.
     */
    private static String hash(String s) throws Exception {
        StringBuilder b = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
            b.append(String.format("%02x", x));
        }
        return b.toString();
    }

    /** A code that is not the one last sent to this phone. */
    private static String wrongCode(String phone) {
        // Picks whichever of two fixed codes differs from the last code sent. If that code is
        // 000000 it returns 111111, and for any other code it returns 000000.
        return "000000".equals(Backend.smsCode(phone)) ? "111111" : "000000";
    }

    private static Map<String, Object> account(String phone, String type) {
        // Scans the accounts table for the user's row whose type, turned into text with
        // String.valueOf, equals the given type.
        Object id = user(phone).get("userId");
        for (Map<String, Object> a : table("accounts")) {
            if (id.equals(a.get("userId")) && type.equals(String.valueOf(a.get("type")))) {
                return a;
            }
        }
        // If no row matches, an AssertionError is thrown so the test fails with the type it looked
        // for.
        throw new AssertionError("no account of type " + type);
    }

    /** Change the bound phone: a code to the old number, then a code to the new one; the flow closes. */
    @Test
    public void changeBoundPhone() {
        String phone = newUser();
        BindAccountActivity accounts = accounts(settings(phone));
        // The masked number keeps the first three and everything from index 7 on. For 13512345678
        // that gives 135****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), text(accounts, R.id.tvNumber));
        click(accounts, R.id.llPhone);
        CheckPhoneActivity check = next(accounts, CheckPhoneActivity.class);
        assertEquals("您的手机号码：" + phone, text(check, R.id.tvPhone));
        click(check, R.id.tvSubmit);
        CheckPhoneStep2Activity step2 = next(check, CheckPhoneStep2Activity.class);
        ((EditText) ((ViewGroup) step2.findViewById(R.id.etCode)).getChildAt(1)).setText(Backend.smsCode(phone));
        settle();
        assertTrue(step2.isFinishing());
        // ChangePhoneActivity is started by the step2 screen as it closes.
        ChangePhoneActivity change = next(step2, ChangePhoneActivity.class);
        String newPhone = freePhone();
        type(change, R.id.etPhone, newPhone);
        // A code must be requested for the new number before Backend.smsCode can return it.
        click(change, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        type(change, R.id.etCode, Backend.smsCode(newPhone));
        click(change, R.id.tvSubmit);

        // After the change, the app stores the new number under APP_PHONE_NUMBER. Both the check
        // step and the change screen have closed.
        assertEquals(newPhone, SPUtils.getInstance().getString("APP_PHONE_NUMBER", ""));
        assertTrue(check.isFinishing() && change.isFinishing());
        assertEquals(newPhone, user(newPhone).get("phonenumber"));
        // Logging in with the new number and the old password shows the backend moved the account.
        login(newPhone, PWD);
    }

    /** Bind an Alipay account, then change it. */
    @Test
    public void bindAlipay() {
        String phone = newUser();
        SettingsActivity settings = settings(phone);
        BindAccountActivity accounts = accounts(settings);
        click(accounts, R.id.llAliPay);
        BindAliPayActivity alipay = next(accounts, BindAliPayActivity.class);
        type(alipay, R.id.etName, "张三");
        type(alipay, R.id.etAliPay, "zhangsan@example.com");
        click(alipay, R.id.tvSubmit);
        assertEquals("绑定成功！", toast());
        assertTrue(alipay.isFinishing());

        // This time the form is opened from the settings screen's own Alipay entry. It opens
        // filled with the bound account, so the second submit counts as a change.
        click(settings, R.id.llBindAlipay);
        alipay = next(settings, BindAliPayActivity.class);
        assertEquals("zhangsan@example.com", text(alipay, R.id.etAliPay));
        type(alipay, R.id.etAliPay, "13500031999");
        click(alipay, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        Map<String, Object> a = account(phone, "1");
        assertEquals("13500031999", a.get("accountNo"));
        // The name from the first binding is kept while the account number changes; type "1" is
        // the Alipay row.
        assertEquals("张三", a.get("accountName"));
    }

    /** Bind a bank card, then change it. */
    @Test
    public void bindBankCard() {
        String phone = newUser();
        BindAccountActivity accounts = accounts(settings(phone));
        click(accounts, R.id.llBank);
        BindBankActivity bank = next(accounts, BindBankActivity.class);
        type(bank, R.id.etBankCard, "6222020000000000001");
        type(bank, R.id.etBankName, "工商银行北京分行");
        type(bank, R.id.etName, "李四");
        click(bank, R.id.tvSubmit);
        assertEquals("绑定成功！", toast());

        // Opening the bank entry again shows the bound bank name, so this submit is a change of
        // the type "2" row.
        click(accounts, R.id.llBank);
        bank = next(accounts, BindBankActivity.class);
        assertEquals("工商银行北京分行", text(bank, R.id.etBankName));
        type(bank, R.id.etBankName, "建设银行上海分行");
        click(bank, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        Map<String, Object> a = account(phone, "2");
        // The card number was not retyped and stays as first bound.
        assertEquals("6222020000000000001", a.get("accountNo"));
        assertEquals("建设银行上海分行", a.get("bankDeposit"));
    }

    /** WeChat is not installed here: the app says so; WeChat's answer to a bind binds it, then it shows as bound. */
    @Test
    public void bindWeChat() {
        String phone = newUser();
        BindAccountActivity accounts = accounts(settings(phone));
        click(accounts, R.id.llWeChat);
        // Tapping WeChat without a client only shows a toast, so the binding is driven by sending
        // WeChat's answer straight to WXEntryActivity.
        assertEquals("您还未安装微信客户端", toast());

        // ERR_OK together with a code from Backend.wxCode stands for a successful answer. waitFor
        // blocks until the entry screen closes, by which time the nickname is stored.
        WXEntryActivity entry = weChatAnswer(BaseResp.ErrCode.ERR_OK, Backend.wxCode("微信h9a绑定"));
        waitFor(entry::isFinishing);
        assertEquals("微信h9a绑定", user(phone).get("wxNickname"));

        // A new start of the screen shows the stored nickname. Once an account is bound, tapping
        // WeChat only reports it as bound.
        accounts = start(BindAccountActivity.class);
        assertEquals("微信h9a绑定", text(accounts, R.id.tvWxNickName));
        click(accounts, R.id.llWeChat);
        assertEquals("微信账号已绑定！", toast());
    }

    /** Change the login password with an SMS code; the app asks to log in again. */
    @Test
    public void changeLoginPassword() {
        String phone = newUser();
        SettingsActivity settings = settings(phone);
        click(settings, R.id.llLoginPwd);
        UpdateLoginPwdActivity pwd = next(settings, UpdateLoginPwdActivity.class);
        click(pwd, R.id.tvGetCode);
        assertEquals("获取验证码成功", toast());
        // After a code is sent, the get-code button stays disabled.
        assertFalse(pwd.findViewById(R.id.tvGetCode).isEnabled());
        type(pwd, R.id.etCode, Backend.smsCode(phone));
        type(pwd, R.id.etPwd, "654321");
        type(pwd, R.id.etPwdAgain, "654321");
        click(pwd, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        // The change logs the user out: LoginActivity is started and KEY_TOKEN is cleared. Logging
        // in with 654321 then proves the new password works.
        assertEquals(LoginActivity.class.getName(), shadowOf(pwd).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("KEY_TOKEN", ""));
        login(phone, "654321");
    }

    /** Set a first pay password, then change it with an SMS code. */
    @Test
    public void setAndChangePayPassword() throws Exception {
        String phone = newUser();
        SettingsActivity settings = settings(phone);
        click(settings, R.id.llPayPwd);
        SetPayPwdActivty set = next(settings, SetPayPwdActivty.class);
        type(set, R.id.etPwd, "112233");
        type(set, R.id.etPwdAgain, "112233");
        click(set, R.id.tvSubmit);
        assertEquals("设置成功！", toast());
        assertTrue(set.isFinishing());
        // Setting the pay password raises the PAY_PWD flag in SPUtils, and the backend stores the
        // password hashed with hash().
        assertTrue(SPUtils.getInstance().getBoolean("PAY_PWD", false));
        assertEquals(hash("112233"), user(phone).get("payPassword"));

        // A pay password now exists, so the same entry opens the update screen, which needs an SMS
        // code.
        click(settings, R.id.llPayPwd);
        UpdatePayPwdActivity update = next(settings, UpdatePayPwdActivity.class);
        click(update, R.id.tvGetCode);
        // This toast ends in "！", unlike the login password screen's toast for the same step.
        assertEquals("获取验证码成功！", toast());
        type(update, R.id.etCode, Backend.smsCode(phone));
        type(update, R.id.etPwd, "445566");
        type(update, R.id.etPwdAgain, "445566");
        click(update, R.id.tvSubmit);
        assertEquals("修改成功！", toast());
        assertEquals(hash("445566"), user(phone).get("payPassword"));
    }

    /** About us shows the app's version. */
    @Test
    public void aboutUs() {
        SettingsActivity settings = settings(USER);
        click(settings, R.id.llAboutUs);
        AboutUsActivity about = next(settings, AboutUsActivity.class);
        assertTrue(text(about, R.id.tvVersion).startsWith("版本号：v"));
    }

    /** The checks of the password, account and phone forms, and wrong SMS codes. */
    @Test
    public void formChecksAndWrongCodes() {
        String phone = newUser();
        login(phone, PWD);
        // The forms are started directly instead of through settings, so the phone is stored first
        // under the key the app reads it from.
        SPUtils.getInstance().putString("APP_PHONE_NUMBER", phone);
        UpdateLoginPwdActivity pwd = start(UpdateLoginPwdActivity.class);
        // Each row gives code, new password, repeat and the expected toast. The rows fill the
        // fields one more at a time, and only the last fills every field so the code itself is
        // judged.
        String[][] login = {{"", "", "", "请输入验证码"}, {"123456", "", "", "请输入新密码"}, {"123456", "1", "", "请输入确认密码"},
                {"123456", "1", "2", "两次密码输入不一致，请重新输入！"}, {"000000", "1", "1", "验证码错误"}};
        for (String[] c : login) {
            type(pwd, R.id.etCode, c[0]);
            type(pwd, R.id.etPwd, c[1]);
            type(pwd, R.id.etPwdAgain, c[2]);
            click(pwd, R.id.tvSubmit);
            assertEquals(c[3], toast());
        }
        SetPayPwdActivty set = start(SetPayPwdActivty.class);
        // Each row gives password, repeat and expected toast, in the same fill-one-more pattern.
        String[][] pay = {{"", "", "请输入密码"}, {"1", "", "请再次输入密码"}, {"1", "2", "两次密码输入不一致，请重新输入"}};
        for (String[] c : pay) {
            type(set, R.id.etPwd, c[0]);
            type(set, R.id.etPwdAgain, c[1]);
            click(set, R.id.tvSubmit);
            assertEquals(c[2], toast());
        }
        UpdatePayPwdActivity update = start(UpdatePayPwdActivity.class);
        click(update, R.id.tvSubmit);
        assertEquals("请输入验证码", toast());
        BindAliPayActivity alipay = start(BindAliPayActivity.class);
        click(alipay, R.id.tvSubmit);
        assertEquals("请输入您的真实姓名", toast());
        type(alipay, R.id.etName, "张三");
        click(alipay, R.id.tvSubmit);
        assertEquals("请输入您的支付宝账号", toast());
        BindBankActivity bank = start(BindBankActivity.class);
        click(bank, R.id.tvSubmit);
        assertEquals("请输入银行卡号", toast());
        type(bank, R.id.etBankCard, "6222");
        click(bank, R.id.tvSubmit);
        assertEquals("请输入开户行名称", toast());
        type(bank, R.id.etBankName, "工行");
        click(bank, R.id.tvSubmit);
        assertEquals("请输入您的真实姓名", toast());
        // None of the failed forms stored anything, so the new user's payPassword is still the
        // empty string.
        assertEquals("", user(phone).get("payPassword"));

        ChangePhoneActivity change = start(ChangePhoneActivity.class);
        type(change, R.id.etPhone, "1234");
        // The four-digit number fails the format check before any code is sent.
        click(change, R.id.tvGetCode);
        assertEquals("手机号码格式有误", toast());
        String other = freePhone();
        type(change, R.id.etPhone, other);
        click(change, R.id.tvGetCode);
        // A code is sent to the free number, but submitting before one is typed is refused.
        click(change, R.id.tvSubmit);
        assertEquals("请输入验证码", toast());
        // wrongCode makes sure the typed code differs from the one just sent to that number.
        type(change, R.id.etCode, wrongCode(other));
        click(change, R.id.tvSubmit);
        assertEquals("验证码错误或已过期", toast());
        // The second step is started with the user's phone as its "phone" extra.
        CheckPhoneStep2Activity step2 = start(CheckPhoneStep2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPhoneStep2Activity.class).putExtra("phone", phone));
        ((EditText) ((ViewGroup) step2.findViewById(R.id.etCode)).getChildAt(1)).setText(wrongCode(phone));
        // settle() lets the screen check the wrong code it was given. It answers with a toast and
        // stays open.
        settle();
        assertEquals("验证码错误", toast());
        assertFalse(step2.isFinishing());
        // The phone on record did not change to the number that received a code.
        assertNotEquals(other, user(phone).get("phonenumber"));
    }
}
