/*
 * Collects an adoption application. Three radio groups store the chosen sex, age band and
 * experience as display strings in fields, and three text inputs hold occupation, address and
 * phone. Submitting checks, in order, that a sex is chosen and that the occupation, address and
 * phone fields are non-blank, showing a toast and stopping at the first one that fails. Age band
 * and experience are recorded but not required by this check.
 */
package com.ixsazo.petlove.adopt.apply;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.widget.XRadioGroup;

public class ApplyAdoptActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.rgSex)
    RadioGroup rgSex;
    @BindView(R.id.rgAge)
    XRadioGroup rgAge;
    @BindView(R.id.rgExprience)
    RadioGroup rgExprience;
    @BindView(R.id.etWork)
    EditText etWork;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvSubmit)
    View tvSubmit;


    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_adopt;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        title.setText("领养申请表");
        initRadioGroup();
    }

    /**
     * Each stays null until its group reports a checked id; TextUtils.isEmpty treats null as
     * empty, so an untouched sex group fails submission.
     */
    private String sex, age, exprience;

    private void initRadioGroup() {
        // A checked id not listed in a switch leaves the stored value unchanged, so the field
        // keeps its previous choice.
        rgSex.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbGirl:
                    sex = "女";
                    break;
                case R.id.rbMan:
                    sex = "男";
                    break;
            }

        }));
        rgAge.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbAge3:
                    age = "60后";
                    break;
                case R.id.rbAge4:
                    age = "70后";
                    break;
                case R.id.rbAge5:
                    age = "80后";
                    break;
                case R.id.rbAge6:
                    age = "90后";
                    break;
                case R.id.rbAge7:
                    age = "00后";
                    break;
            }
        });
        // Same mapping pattern as the other two groups, written as an anonymous class instead of a
        // lambda.
        rgExprience.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbExperience1:
                        exprience = "1-3年";
                        break;
                    case R.id.rbExperience2:
                        exprience = "3-5年";
                        break;
                    case R.id.rbExperience3:
                        exprience = "5年以上";
                        break;
                    case R.id.rbExperience4:
                        exprience = "暂无经验";
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSubmit:
                // Sex is checked before the text inputs, so with nothing filled in only the sex
                // toast appears.
                if (TextUtils.isEmpty(sex)) {
                    toast("请选择性别");
                    return;
                }
                // Input is trimmed first, so a field holding only spaces, such as "   ", becomes
                // "" and counts as missing.
                if (TextUtils.isEmpty(etWork.getText().toString().trim())) {
                    toast("请输入您的职业");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    toast("请输入您的地址");
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    toast("请输入您的联系方式");
                    return;
                }
                // Reached only when all four checks pass; no further action follows in this
                // branch.
                break;
        }
    }
}
