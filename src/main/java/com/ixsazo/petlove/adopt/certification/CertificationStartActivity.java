package com.ixsazo.petlove.adopt.certification;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;

/**
 * 实名认证 intro shown before publishing an adoption: the submit button goes on to the ID-card
 * form. No presenter is used.
 */
public class CertificationStartActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_certification_start;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        title.setText("实名认证");
        back.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            // The form replaces this page, so back from it returns to the adoption list.
            case R.id.tvSubmit:
                startActivity(new Intent(APP, CertificationActivity.class));
                finish();
                break;
        }
    }
}
