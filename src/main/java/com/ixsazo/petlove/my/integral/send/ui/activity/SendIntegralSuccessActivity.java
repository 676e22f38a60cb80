/*
 * Confirms that points were sent to another user. It has no presenter and makes no request; it
 * sets its title and lets back close it.
 */
package com.ixsazo.petlove.my.integral.send.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

/**
 * 转赠成功. Opened by SendIntegralActivity once the points are sent; back closes it.
 */
public class SendIntegralSuccessActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("转赠成功");
        // Back finishes this screen only; where the user lands depends on what is under it in the
        // back stack.
        back.setOnClickListener(view -> finish());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_send_integral_success;
    }
}
