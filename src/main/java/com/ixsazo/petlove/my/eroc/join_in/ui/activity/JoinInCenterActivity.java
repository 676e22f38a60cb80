/*
 * Runs the join form, where the user enters a name, picks a radio option, and types a phone number
 * and free text. Submit validates these fields and hands them to the presenter. On success the
 * presenter calls handleSuccess, which opens the result screen and closes this one. The agreement
 * link opens a rich-text page titled with the agreement name.
 */
package com.ixsazo.petlove.my.eroc.join_in.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.eroc.join_in.presenter.JoinInCenterPresenter;
import com.ixsazo.petlove.my.eroc.join_in.ui.IJoinInCenterView;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyResultActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.ValidateUtil;

public class JoinInCenterActivity extends BaseActivity<IJoinInCenterView, JoinInCenterPresenter> implements IJoinInCenterView, View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    /**
     * Starts at "1", so a submit that never touches the radio group sends "1". Only the
     * radio-group listener below changes it.
     */
    private String sex = "1";

    @Override
    protected JoinInCenterPresenter createPresenter() {
        return new JoinInCenterPresenter();
    }

    @Override
    protected void initViews() {
        title.setText("运营中心加盟");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvAgreement.setOnClickListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked radio id to "1" or "2". Any other id leaves the previous value
                // in place.
                switch (checkedId) {
                    case R.id.rbMan:
                        sex = "1";
                        break;
                    case R.id.tvGirl:
                        sex = "2";
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // One listener serves the back arrow, the submit button and the agreement link, and
        // dispatches on the view id.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                submit();
                break;
            case R.id.tvAgreement:
                startActivity(new Intent(APP, RichTextActivity.class)
                        .putExtra("title", "运营中心加盟协议"));
                break;
        }
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入您的真实姓名");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The name must be non-empty and the phone must pass ValidateUtil. The free-text field is
        // optional and may be sent as an empty string.
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }
        String content = etContent.getText().toString().trim();
        presenter.submit(name, sex, phone, content);
    }

    @Override
    public void handleSuccess() {
        toast("提交成功！");
        // Passes reason "1" to the result screen, then finishes so that back navigation skips the
        // filled-in form.
        startActivity(new Intent(APP, ApplyResultActivity.class).putExtra("reason", "1"));
        finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_join_in_center;
    }
}
