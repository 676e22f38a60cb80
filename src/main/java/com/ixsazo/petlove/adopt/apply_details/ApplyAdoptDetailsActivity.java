/*
 * Shows one adoption application's detail screen without a presenter. initViews sets the title
 * text, rounds the corners of the agree view and shows the right-hand title-bar text with a delete
 * label. Only the back arrow gets a click listener, and tapping it closes the screen.
 */
package com.ixsazo.petlove.adopt.apply_details;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;

public class ApplyAdoptDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.tvAgree)
    View tvAgree;
    @BindView(R.id.tvRight)
    TextView right;

    /**
     * Returning null means this screen has no presenter, so nothing in this class may call
     * presenter methods.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_apply_adopt_details;
    }

    @Override
    protected void initViews() {
        back.setOnClickListener(this);
        title.setText("申请信息");
        Common.setClipViewCornerRadius(tvAgree, 10);
        right.setVisibility(View.VISIBLE);
        right.setText("删除");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivLeft) {
            finish();
        }
    }
}
