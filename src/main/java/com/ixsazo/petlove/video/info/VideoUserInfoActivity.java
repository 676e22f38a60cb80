/*
 * Edit-profile screen that sets its title and routes the back arrow and two sex options to one
 * click handler. Picking an option puts a checked icon on that option and an unchecked icon on the
 * other. The choice lives only in the drawables and is not kept in any field or sent anywhere.
 */
package com.ixsazo.petlove.video.info;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

public class VideoUserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvGirl)
    TextView tvGirl;
    @BindView(R.id.tvBoy)
    TextView tvBoy;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_user_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("编辑资料");

        back.setOnClickListener(this);
        tvGirl.setOnClickListener(this);
        tvBoy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each case uses the view id that ButterKnife bound the fields from.
        switch (id) {
            case R.id.ivLeft:
                //返回
                finish();
                break;
            case R.id.tvGirl:
                //女孩
                tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.video_sex_girl, 0, 0, 0);
                tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.video_sex_no_check, 0, 0, 0);
                break;
            case R.id.tvBoy:
                //男孩
                tvGirl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.video_sex_no_check, 0, 0, 0);
                tvBoy.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.video_sex_boy, 0, 0, 0);
                break;
        }
    }
}
