/*
 * Shows one of two text documents read from the app's assets, chosen by the "name" extra of the
 * launching intent, with a back button that closes the screen. initViews wires the button, puts
 * the name in the header and loads the matching text into the body.
 */
package com.ixsazo.petlove.launch.agreement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.base.preseter.BasePresenter;
import com.ixsazo.petlove.common.Common;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;

    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.tvAgreementTitle)
    TextView tvAgreementTitle;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since this screen reads only local assets and sends no
        // requests.
        return null;
    }

    @Override
    protected void initViews() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without an intent, the title and body keep whatever the layout defines.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String name = intent.getStringExtra("name");
        title.setText(name);
        // Only an exact match with the privacy-policy title selects the privacy text. Any other
        // name, null included, falls through to the service agreement, while the header still
        // shows the raw name.
        if ("隐私政策".equals(name)) {
            tvAgreementTitle.setText("隐私政策");
            String text = Common.readAssetsTxt(this, "privacyPolicy");
            tvAgreement.setText(text);
        } else {
            tvAgreementTitle.setText("服务协议");
            String text = Common.readAssetsTxt(this, "serveAgreement");
            tvAgreement.setText(text);
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_agreement;
    }
}
