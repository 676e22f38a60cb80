package com.ixsazo.petlove.adopt.publish_result;

import android.view.View;
import android.widget.TextView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

/**
 * 发布结果: a published post waits for review. Shown after publishing an adoption, and from the
 * love tab while a mating post is still under review. It shares the settle-in result layout.
 */
public class PublishAdoptResultActivity extends BaseActivity implements View.OnClickListener {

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
        TextView title = findViewById(R.id.tvTitle);
        TextView tvResult = findViewById(R.id.tvResult);
        TextView tvReason = findViewById(R.id.tvReason);
        title.setText("发布结果");
        tvResult.setText("审核中");
        tvResult.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.pet_result_wait, 0, 0);
        tvReason.setText("您发布的信息正在审核中，请耐心等待");
        // There is nothing to apply for again here.
        findViewById(R.id.tvApplyAgain).setVisibility(View.GONE);
        findViewById(R.id.ivLeft).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
