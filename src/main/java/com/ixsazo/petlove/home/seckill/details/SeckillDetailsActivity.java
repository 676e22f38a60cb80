/*
 * Shows the seckill details screen from the activity_seckill_details layout, with no presenter and
 * no setup in initViews, so the screen shows only what the layout itself draws.
 */
package com.ixsazo.petlove.home.seckill.details;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

public class SeckillDetailsActivity extends BaseActivity {
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_seckill_details;
    }

    @Override
    protected void initViews() {

    }
}
