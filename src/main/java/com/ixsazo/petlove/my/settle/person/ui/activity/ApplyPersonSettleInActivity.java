/*
 * Franchise application form screen: it collects name, sex, phone, shop address, investment range
 * and remarks, validates them in submit, and hands them to the presenter, which later calls
 * handleSuccess. Sex comes from the radio group listener and the investment range from a popup
 * list; both are kept in fields until submit reads them. On success it opens the result screen and
 * closes itself.
 */
package com.ixsazo.petlove.my.settle.person.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.settle.person.presenter.ApplyPersonSettleInPresenter;
import com.ixsazo.petlove.my.settle.person.ui.IApplyPersonSettleInView;
import com.ixsazo.petlove.my.settle.person.ui.popup.InvestmentPopup;
import com.ixsazo.petlove.my.settle.pet.ui.activity.ApplyResultActivity;
import com.ixsazo.petlove.my.turntable.RichText.RichTextActivity;
import com.ixsazo.petlove.utils.ValidateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请个人入驻
 */
public class ApplyPersonSettleInActivity extends BaseActivity<IApplyPersonSettleInView, ApplyPersonSettleInPresenter>
        implements IApplyPersonSettleInView, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvInvestment)
    TextView tvInvestment;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.etRemarks)
    EditText etRemarks;
    @BindView(R.id.tvAgreement)
    View tvAgreement;
    @BindView(R.id.cb)
    CheckBox cb;


    /**
     * Investment range labels shown by the popup; the chosen label itself, not its index, is what
     * gets submitted.
     */
    private List<String> list;
    /**
     * Stays "0" until onCheckedChanged sets it, so if the listener never fires the form submits
     * "0".
     */
    private String sex = "0";           //  0：男，1：女
    /**
     * Null until a popup item is picked; submit rejects the form while it is empty.
     */
    private String investment;

    @Override
    protected ApplyPersonSettleInPresenter createPresenter() {
        return new ApplyPersonSettleInPresenter();
    }

    @Override
    protected void initViews() {
        // Popup positions index into this list in this order, so position 2 selects the third
        // label.
        list = new ArrayList<>();
        list.add("30万以下");
        list.add("30~50万");
        list.add("50~70万");
        list.add("70~100万");
        list.add("100万以上");

        title.setText("实体店加盟");

        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvInvestment.setOnClickListener(this);
        rg.setOnCheckedChangeListener(this);
        tvAgreement.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_person_settle_in;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;

            case R.id.tvInvestment:
                // A new popup is built on every tap, anchored at the tapped view and offset by 50
                // vertically.
                InvestmentPopup popup = new InvestmentPopup(this, list);
                new XPopup.Builder(this).atView(v).offsetY(50)
                        .hasShadowBg(false) // 去掉半透明背景
                        .asCustom(popup).show();
                popup.setListener(new InvestmentPopup.OnSelectListener() {
                    @Override
                    public void onClick(int position) {
                        // Storing the label in investment and on screen together keeps what the
                        // user sees equal to what submit sends.
                        investment = list.get(position);
                        tvInvestment.setText(investment);
                    }
                });
                break;

            case R.id.tvSubmit:
                submit();
                break;

            case R.id.tvAgreement:
                // Opens the agreement page, passing only its title.
                startActivity(new Intent(APP, RichTextActivity.class)
                        .putExtra("title", "实体店加盟协议"));
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with one toast: name,
     * phone format, address, investment, agreement box. Remarks are optional and may be sent
     * empty.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入您的真实姓名");
            return;
        }

        String phone = etPhone.getText().toString().trim();
        // Unlike the other fields, the phone is judged by format through ValidateUtil rather than
        // only by emptiness.
        if (!ValidateUtil.isMobiolePhoneNumber(phone)) {
            toast("手机号码格式有误");
            return;
        }

        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请输入店铺地址");
            return;
        }

        if (TextUtils.isEmpty(investment)) {
            toast("请选择投资额");
            return;
        }

        if (!cb.isChecked()) {
            toast("请先勾选实体店加盟协议");
            return;
        }

        String remarks = etRemarks.getText().toString().trim();

        presenter.apply(name, sex, phone, investment, address,remarks);
    }


    @Override
    public void onCheckedChanged(RadioGroup rg, int checkedId) {
        // Any other checked id leaves sex unchanged.
        switch (checkedId) {
            case R.id.rbMan:
                sex = "0";
                break;

            case R.id.rbGirl:
                sex = "1";
                break;
        }
    }

    @Override
    public void handleSuccess() {
        toast("提交成功！");
        // Passes reason "1" to the result screen, then finishes so that back does not return to
        // the submitted form.
        startActivity(new Intent(APP, ApplyResultActivity.class)
                .putExtra("reason",  "1"));
        finish();
    }
}
