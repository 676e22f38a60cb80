/*
 * First step of account binding. It shows the current number taken from the "phone" intent extra
 * and, on submit, forwards that number to CheckPhoneStep2Activity. It creates no presenter and
 * does no network work itself.
 */
package com.ixsazo.petlove.my.settings.bind_account.phone.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.settings.bind_account.phone.IChangePhoneTag;

public class CheckPhoneActivity extends BaseActivity implements View.OnClickListener, IChangePhoneTag {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    private String phone;

    @Override
    protected BasePresenter createPresenter() {
        // Returns no presenter, because this screen only displays and forwards the number.
        return null;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Without an intent, phone stays null and the number label keeps its layout text.
        if (intent != null) {
            phone = intent.getStringExtra("phone");
            tvPhone.setText(String.format("您的手机号码：%s", phone));
        }
        title.setText("账号绑定");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_check_phone;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Started from the APP context; phone is passed on as is, even when the extra was
                // absent and it is null.
                startActivity(new Intent(APP, CheckPhoneStep2Activity.class).putExtra("phone", phone));
                break;
        }
    }
}
