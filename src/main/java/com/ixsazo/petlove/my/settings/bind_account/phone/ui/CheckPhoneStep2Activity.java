/*
 * Verifies the currently bound number. On creation it reads the "phone" extra and requests a code
 * straight away, then checks the code as soon as the VerifyCodeView reports complete input. A
 * successful check closes this screen and opens ChangePhoneActivity. tvGetCode requests a code
 * again and shows the presenter's countdown.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settings.bind_account.phone.ICheckPhoneView;
import com.ixsazo.petlove.my.settings.bind_account.phone.presenter.CheckPhonePresenter;
import com.ixsazo.petlove.widget.pwd.VerifyCodeView;

public class CheckPhoneStep2Activity extends BaseActivity<ICheckPhoneView, CheckPhonePresenter> implements ICheckPhoneView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    VerifyCodeView etCode;
    private String phone;

    @Override
    protected CheckPhonePresenter createPresenter() {
        return new CheckPhonePresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            tvPhone.setText(String.format("已发送至手机：%s", phone));
        }
        title.setText("请输入验证码");
        back.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        // Every complete entry triggers a check; invalid content is ignored without feedback.
        etCode.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Sends the full content of the code view together with the number taken from the
                // intent.
                presenter.checkCode(phone, etCode.getEditContent());
            }

            @Override
            public void invalidContent() {
            }
        });
        // Requesting here sends a code and starts the countdown when the screen opens, without any
        // tap.
        presenter.getCode(phone);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_phone_step2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvGetCode:
                presenter.getCode(phone);
                break;
        }
    }

    @Override
    public void handleCheckPhoneSuccess() {
        // Finishing first removes this step from the back stack, so leaving the rebind screen does
        // not return here.
        finish();
        startActivity(new Intent(APP, ChangePhoneActivity.class));
    }

    @Override
    public void handleButtonTextAndEnabled(boolean enable, String text) {
        tvGetCode.setEnabled(enable);
        tvGetCode.setText(text);
    }
}
