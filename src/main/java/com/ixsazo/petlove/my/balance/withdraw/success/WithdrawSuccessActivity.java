/*
 * Confirms a submitted withdrawal. ButterKnife binds the views, and initViews then sets the title
 * and one click listener for both buttons. onClick either closes the screen or goes to the main
 * screen.
 */
package com.ixsazo.petlove.my.balance.withdraw.success;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.main.ui.activity.MainActivity;

/**
 * 提现申请已提交. Opened by WithdrawActivity once the request is accepted; tvMain leads back to the
 * main screen.
 */
public class WithdrawSuccessActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvMain)
    View tvMain;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("提现成功");
        back.setOnClickListener(this);
        tvMain.setOnClickListener(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void onClick(View v) {
        // Clicks on views with any other id fall through and do nothing.
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvMain:
                // Opens the main screen and then finishes this one, so back from there does not
                // return to the confirmation.
                startActivity(new Intent(APP, MainActivity.class));
                finish();
                break;
        }
    }
}
