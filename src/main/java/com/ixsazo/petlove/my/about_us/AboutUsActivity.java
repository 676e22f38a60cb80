package com.ixsazo.petlove.my.about_us;

import android.widget.TextView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.utils.APKVersionCodeUtils;

/**
 * 关于我们: the app's name and installed version. Opened from the user and shop settings; it sends
 * no request, so it has no presenter.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.tvTitle)).setText("关于我们");
        findViewById(R.id.ivLeft).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvVersion)).setText("版本号：v" + APKVersionCodeUtils.getVerName(this));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_about_us;
    }
}
