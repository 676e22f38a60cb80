/*
 * Lets the user send points to another account by phone number. The remaining balance arrives as
 * the "integral" string extra and is shown in tvRemainNum. submit checks the inputs locally before
 * passing them to SendIntegralPresenter, and handleSuccess opens the success screen and closes
 * this one.
 */
package com.ixsazo.petlove.my.integral.send.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.integral.send.presenter.SendIntegralPresenter;
import com.ixsazo.petlove.my.integral.send.ui.ISendIntegralView;

public class SendIntegralActivity extends BaseActivity<ISendIntegralView, SendIntegralPresenter> implements ISendIntegralView, View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvSubmit)
    View tvSubmit;
    @BindView(R.id.tvRemainNum)
    TextView tvRemainNum;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etNum)
    EditText etNum;

    /**
     * Balance taken from the launching intent. It is null when the extra is absent, and then the
     * upper-bound check in submit is skipped.
     */
    private String integral;


    @Override
    protected SendIntegralPresenter createPresenter() {
        return new SendIntegralPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent!=null){
            integral = intent.getStringExtra("integral");
            tvRemainNum.setText(String.format("剩余积分数量:%s",integral));
        }
        title.setText("转赠积分");
        back.setOnClickListener(this);

        tvSubmit.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_integral;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLeft) {
            finish();
        } else if (id == R.id.tvSubmit) {
            submit();
        }
    }

    private void submit() {

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入账号信息");
            return;
        }
        String num = etNum.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            toast("请输入转让数量");
            return;
        }
        try {
            // Compares the values as ints: with balance "50", an input of "80" is rejected and
            // "30" goes through. When integral is null, no parsing happens, so any non-empty input
            // is sent.
            if (integral != null && Integer.parseInt(num)>Integer.parseInt(integral)){
                toast("转让数量不能大于剩余数量");
                return;
            }
        } catch (NumberFormatException e) {
            toast("转让数量不能大于剩余数量");
            return;
        }
        presenter.submit(phone, num);
    }

    @Override
    public void handleSuccess() {
        toast("转增成功！");
        startActivity(new Intent(APP,SendIntegralSuccessActivity.class));
        // finish comes after startActivity, so pressing back on the success screen does not return
        // to this form.
        finish();
    }
}
