package com.ixsazo.petlove.my.rules.ui;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.rules.model.bean.AppRulesBean;
import com.ixsazo.petlove.my.rules.presenter.AppRulesPresenter;

/**
 * Shows one agreement of /my/appRuleType: the "type" extra picks it, the "title" extra labels the
 * screen. Nothing opens it; RichTextActivity shows the same texts by title. It shares that
 * screen's layout.
 */
public class AppRulesActivity extends BaseActivity<IAppRulesView, AppRulesPresenter> implements IAppRulesView {
    @BindView(R.id.ivLeft)
    View back;
    @BindView(R.id.tvTitle)
    TextView title;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    protected AppRulesPresenter createPresenter() {
        return new AppRulesPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        back.setOnClickListener(view -> finish());
        title.setText(intent.getStringExtra("title"));
        presenter.getRules(intent.getStringExtra("type"));
    }

    @Override
    public int getLayoutRes() {
        return R.layout.acct_richtext;
    }

    @Override
    public void handleData(AppRulesBean.AppRuleBean appRuleBean) {
        WebView webView = new WebView(APP);
        webView.loadDataWithBaseURL(null, appRuleBean.getContent(), "text/html", "UTF-8", null);
        ll.addView(webView);
    }
}
