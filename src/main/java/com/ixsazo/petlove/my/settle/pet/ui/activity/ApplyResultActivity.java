/*
 * Shows the outcome of an application from intent extras and can send the user back to the
 * matching application screen. initViews reads the "reason", "status" and "id" extras once. reason
 * picks the result text, the icon and whether the apply-again button shows, and id decides which
 * screen that button opens. The screen has no presenter.
 */
package com.ixsazo.petlove.my.settle.pet.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.my.eroc.join_in.ui.activity.JoinInCenterActivity;
import com.ixsazo.petlove.my.settle.person.ui.activity.ApplyPersonSettleInActivity;
import com.ixsazo.petlove.my.settle.shop.ui.activity.ShopSettleActivity;

public class ApplyResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvReason)
    TextView tvReason;

    @BindView(R.id.tvApplyAgain)
    View tvApplyAgain;
    @BindView(R.id.tvResult)
    TextView tvResult;

    /**
     * Read from the "id" extra and 0 when absent. Only 12, 13, 14, 15 and 19 make the apply-again
     * button do anything.
     */
    private int id;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_pet_help_result;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("身份审核");
        back.setOnClickListener(this);
        tvApplyAgain.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra("id", 0);
            String reason = intent.getStringExtra("reason");
            String status = intent.getStringExtra("status");


            // reason "1" shows the wait icon and hides apply-again. "3" shows the success icon and
            // hides the reason line. Any other value, including a missing extra, shows the fail
            // icon, the status extra as the reason, and the apply-again button.
            if ("1".equals(reason)) {
                tvResult.setText("审核中");
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.pet_result_wait, 0, 0);
                tvReason.setText("当前审核人数较多");
                tvApplyAgain.setVisibility(View.GONE);
            } else if ("3".equals(reason)) {
                tvResult.setText("审核成功");
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.pet_result_success, 0, 0);
                tvReason.setVisibility(View.GONE);

            } else {
                tvResult.setText("未通过");
                tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.pet_result_fail, 0, 0);
                tvReason.setText(String.format("原因：%s", status));
                tvApplyAgain.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvApplyAgain:
                // Each matching id opens its application screen. Ids 12 to 15 also finish this
                // screen, while 19 leaves it on the back stack. Ids 12 and 19 both open
                // ShopSettleActivity and differ only in the applicationType extra.
                if (id == 19) {
                    startActivity(new Intent(APP, ShopSettleActivity.class).putExtra("applicationType", "1"));
                }
                if (id == 12) {
                    startActivity(new Intent(APP, ShopSettleActivity.class).putExtra("applicationType", "0"));
                    finish();
                }
                if (id == 13) {
                    startActivity(new Intent(APP, ApplyPetSettleInActivity.class));
                    finish();
                }
                if (id == 14) {
                    startActivity(new Intent(APP, ApplyPersonSettleInActivity.class));
                    finish();
                }
                if (id == 15) {
                    startActivity(new Intent(APP, JoinInCenterActivity.class));
                    finish();
                }

                break;
        }
    }
}
