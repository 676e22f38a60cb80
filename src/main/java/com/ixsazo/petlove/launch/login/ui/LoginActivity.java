/*
 * Login screen that checks the phone number, password and consent, then hands the credentials to
 * LoginPresenter. On success it opens the main screen and saves the returned profile and token
 * through SPUtils. initViews sends every click to onClick, which routes by view id to
 * registration, password recovery, the eye toggle, closing, phone login or WeChat authorization.
 * The stored Agreement flag presets the consent box, and a successful login sets that flag, so
 * later visits start with the box checked. Focus on the password field swaps the dog image, and
 * the agreement text holds two tappable spans that open RichTextActivity with a title.
 */
package com.ixsazo.petlove.launch.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.app.BaseApp;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.find_login.ui.FindLoginPwdActivity;
import com.ixsazo.petlove.launch.login.model.bean.LoginBean;
import com.ixsazo.petlove.launch.login.presenter.LoginPresenter;
import com.ixsazo.petlove.launch.register.ui.activity.RegisterActivity;
import com.ixsazo.petlove.main.ui.activity.MainActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.SPUtils;
import com.ixsazo.petlove.utils.ValidateUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

//登录页面
public class LoginActivity extends BaseActivity<ILoginView, LoginPresenter> implements ILoginView, View.OnClickListener {

    @BindView(R.id.ivDogOpen)
    ImageView ivDogOpen;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.ivEyes)
    ImageView ivEyes;
    @BindView(R.id.tvForget)
    View tvForget;
    @BindView(R.id.ivLogin)
    View ivLogin;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.ivWxLogin)
    View ivWxLogin;
    @BindView(R.id.llPwd)
    View llPwd;
    @BindView(R.id.llUser)
    View llUser;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvRegister)
    View tvRegister;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.cb)
    CheckBox cbbox;
    /**
     * True while the password shows as plain text; it starts false, so the first eye tap reveals
     * the password.
     */
    private boolean eyeFlag;
    /**
     * Only used to preset the checkbox; login() reads the checkbox itself, so this field plays no
     * part in that check.
     */
    private boolean Agreement;//是否同意协议 同意为true
    /**
     * Theme color set at binding time; both agreement spans paint their text with it.
     */
    @BindColor(R.color.theme)
    int font_theme;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        tvRegister.setOnClickListener(this);
        ivEyes.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        back.setOnClickListener(this);
        ivLogin.setOnClickListener(this);
        ivWxLogin.setOnClickListener(this);
        //设置控件圆角边框
        Common.setClipViewCornerRadius(llUser, 50);
        Common.setClipViewCornerRadius(llPwd, 50);
        // Focus on the password field shows the login_close image, and losing focus restores
        // login_open.
        etPwd.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                ivDogOpen.setImageResource(R.mipmap.login_close);
            } else {
                ivDogOpen.setImageResource(R.mipmap.login_open);
            }
        });
        initAgreement();
        // The default is false, so the box stays unchecked until one login has succeeded and saved
        // the flag.
        Agreement = SPUtils.getInstance().getBoolean("Agreement", false);
        if (Agreement) {
            cbbox.setChecked(true);
        } else {
            cbbox.setChecked(false);
        }
    }

    /**
     * 设置协议
     */
    private void initAgreement() {
        // The span offsets index into this 17-character string: 我已同意 takes 0-3, so [4,10) covers
        // 《服务协议》 and [11,17) covers 《隐私政策》. Changing the wording means recomputing both ranges.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("我已同意《服务协议》和《隐私政策》");
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, RichTextActivity.class).putExtra("title", "服务协议"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with the theme color and no underline.
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, RichTextActivity.class).putExtra("title", "隐私政策"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }
        }, 11, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(sb);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped span from showing a colored background.
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_login1;
    }

    @Override
    public void onClick(View v) {
        // Handles all six listeners set in initViews, told apart by view id.
        switch (v.getId()) {
            case R.id.tvRegister:
                startActivity(new Intent(APP, RegisterActivity.class));
                break;
            case R.id.ivEyes:
                // Switches between masked input (password variation plus text class) and plain
                // text; the icon and eyeFlag follow the new state.
                if (eyeFlag) {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivEyes.setImageResource(R.mipmap.eye_close);
                    eyeFlag = false;
                } else {
                    etPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivEyes.setImageResource(R.mipmap.eye_open);
                    eyeFlag = true;
                }
                break;
            case R.id.tvForget:
                startActivity(new Intent(APP, FindLoginPwdActivity.class));
                break;
            case R.id.ivLeft:
                toMain();
                break;
            case R.id.ivLogin:
                login();
                break;
            case R.id.ivWxLogin:
                wxLogin();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toMain();
    }

    /**
     * Only finishes this activity and starts no new screen, so whatever lies beneath it in the
     * back stack is shown.
     */
    private void toMain() {
        finish();
    }

    private void wxLogin() {
        // Without the WeChat client installed, no request is sent and the user only sees a toast.
        if (!BaseApp.mWxApi.isWXAppInstalled()) {
            toast("您还未安装微信客户端");
            return;
        }
        // Asks for user-info scope through the shared API held in BaseApp; the state string goes
        // out with the request, and no handler in this class receives the authorization response.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        BaseApp.mWxApi.sendReq(req);
    }

    private void login() {
        // The checks run in order and stop at the first failure: phone format, then a non-empty
        // password, then the consent box. Only when all three pass does the presenter get the
        // trimmed values.
        String mobilePhone = etPhone.getText().toString().trim();
        if (!ValidateUtil.isMobiolePhoneNumber(mobilePhone)) {
            toast("手机号码格式有误");
            return;
        }
        // Because of the trim, a password made only of spaces counts as empty.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        if (!cbbox.isChecked()) {
            toast("请同意《服务协议》和《隐私政策》");
            return;
        }
        presenter.login(mobilePhone, pwd);
    }


    @Override
    public void handleLoginSuccess(LoginBean result) {
        // The main screen is started first and the profile saved after; this activity is not
        // finished here, so it stays in the back stack.
        toast("登录成功！");
        startActivity(new Intent(APP, MainActivity.class));
        SPUtils instance = SPUtils.getInstance();
        // Saving consent makes initViews pre-check the box on the next visit.
        instance.putBoolean("Agreement", true);
        instance.putString("NICK_NAME", result.getNickName());
        instance.putString("APP_PHONE_NUMBER", result.getPhonenumber());
        instance.putString("APP_USER_ID", result.getUserId());                 //系统用户编号
        instance.putString("KEY_TOKEN", result.getAccessToken());
        instance.putString("USER_TYPE", result.getIdentity());         //系统用户身份
        instance.putBoolean("CERTIFICATION", result.isCertification());  //是否实名认证
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
