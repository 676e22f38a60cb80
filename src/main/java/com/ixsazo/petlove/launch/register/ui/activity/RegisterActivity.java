/*
 * Registration screen that gathers phone, code and a password typed twice. Tapping "get code"
 * stores a valid phone number and asks the presenter to send a code. The register button checks
 * each field in turn, showing one toast for the first problem, then passes the stored number, code
 * and password to the presenter. The presenter calls back to show the resend countdown on
 * tvGetCode, and on success this screen moves to login.
 */
package com.ixsazo.petlove.launch.register.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import butterknife.BindColor;
import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.common.Common;
import com.ixsazo.petlove.launch.register.presenter.RegisterPresenter;
import com.ixsazo.petlove.launch.register.ui.IRegisterView;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.ValidateUtil;

public class RegisterActivity extends BaseActivity<IRegisterView, RegisterPresenter> implements IRegisterView, View.OnClickListener {
    @BindView(R.id.llPhone)
    View llPhone;
    @BindView(R.id.llCode)
    View llCode;
    @BindView(R.id.llPwd)
    View llPwd;
    @BindView(R.id.llPwdAgain)
    View llPwdAgain;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.ivRegister)
    View ivRegister;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdAgain)
    EditText etPwdAgain;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.cb)
    CheckBox cbbox;

    @BindColor(R.color.theme)
    @ColorInt
    int font_theme;

    /**
     * Set only when "get code" is tapped with a valid number. doRegister checks and sends this
     * value, not the current text of etPhone, so register stops at the phone check until a code
     * has been requested.
     */
    private String phone;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_register1;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);

        // Each input row is clipped to a 50 corner radius.
        Common.setClipViewCornerRadius(llPhone, 50);
        Common.setClipViewCornerRadius(llCode, 50);
        Common.setClipViewCornerRadius(llPwd, 50);
        Common.setClipViewCornerRadius(llPwdAgain, 50);

        ivRegister.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);

        initAgreement();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                // The number is trimmed before it is validated and stored.
                phone = etPhone.getText().toString().trim();
                if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
                    toast("请输入正确手机号");
                    return;
                }

                presenter.getCode(phone);
                break;
            case R.id.ivRegister:
                doRegister();
                break;
        }
    }

    /**
     * The agreement text has 17 characters. Span 4 to 10 covers the first bracketed title and span
     * 11 to 17 covers the second. Each span opens RichTextActivity with its own title. Changing
     * the text means both pairs of indices must be recomputed.
     */
    private void initAgreement() {
        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        String str1 = "我已同意《服务协议》和《隐私政策》";
        spannableStr.append(str1);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The link takes the theme color and has no underline.
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, RichTextActivity.class).putExtra("title", "服务协议"));
            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(font_theme);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                startActivity(new Intent(RegisterActivity.this, RichTextActivity.class).putExtra("title", "隐私政策"));
            }
        }, 11, spannableStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableStr);
        // ClickableSpan gets no taps without LinkMovementMethod, and the transparent highlight
        // hides the tap background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Checks run in order: phone, code, password, confirmation, equality, then the agreement
     * checkbox. The first one that fails shows a toast and returns without sending.
     */
    private void doRegister() {
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("请输入正确手机号");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwdAgain)) {
            toast("请输入确认密码");
            return;
        }
        // The comparison uses the trimmed strings, so two entries that differ only in surrounding
        // spaces count as equal.
        if (!pwd.equals(pwdAgain)) {
            toast("两次密码输入不一致，请重新输入！");
            return;
        }
        if (!cbbox.isChecked()){
            toast("请同意《服务协议》和《隐私政策》");
            return;
        }
        // Only the first password field is sent, since it has just been checked to match the
        // second.
        presenter.register(phone, code, pwd);
    }

    @Override
    public void setButtonTextAndEnabled(boolean enabled, String text) {
        tvGetCode.setEnabled(enabled);
        tvGetCode.setText(text);
    }

    @Override
    public void handleRegisterSuccess() {
        toLogin();
    }
}
