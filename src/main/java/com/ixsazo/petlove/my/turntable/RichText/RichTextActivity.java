/*
 * Shows one rules or agreement text, chosen by the "title" intent extra, as HTML in a WebView.
 * initViews reads the title and builds a WebView that is not yet in the layout. onResume turns the
 * title into one of two presenter requests. The result arrives through LotteryRulesSuccess or
 * appRuleSuccess, the RichTextView callbacks. Each one pulls the matching HTML fragment, wraps it
 * with getHtmlData, loads it, and attaches the WebView to the container on the first result.
 */
package com.ixsazo.petlove.my.turntable.RichText;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseActivity;
import com.ixsazo.petlove.my.turntable.RichText.model.RichTextPresenter;
import com.ixsazo.petlove.my.turntable.RichText.model.RichTextView;
import com.ixsazo.petlove.my.turntable.gettheprize.ui.LotteryRulesBean;

public class RichTextActivity extends BaseActivity<RichTextView, RichTextPresenter> implements RichTextView, View.OnClickListener {

    @BindView(R.id.ll)
    LinearLayout llout;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    private WebView webView;

    /**
     * Set once in initViews; it decides both which request onResume sends and which section of a
     * parameter-list response is read.
     */
    private String title;
    private String remarks;
    private String details;

    @Override
    public int getLayoutRes() {
        return R.layout.acct_richtext;
    }

    @Override
    protected RichTextPresenter createPresenter() {
        return new RichTextPresenter();
    }

    @Override
    protected void initViews() {

        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
        }

        // Stays null if the activity was started without an intent.
        tvTitle.setText(title);

        // Built in code rather than inflated, so llout shows nothing until the first successful
        // callback adds it.
        webView = new WebView(APP);

        initWebSettings();


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Known titles map to a parameter-list request by key name or to an app-rule request by
        // type string; any other title sends nothing. Since this runs on every resume, returning
        // to the screen fetches the text again and the callbacks reload it.
        if (title.equals("活动规则")) {
            presenter.postParameterByList("LotteryRules");
        } else if (title.equals("注册协议")) {
            presenter.postappRuleType("1");
        } else if (title.equals("隐私政策")) {
            presenter.postappRuleType("3");
        } else if (title.equals("服务协议")) {
            presenter.postappRuleType("7");
        } else if (title.equals("实体店加盟协议")) {
            presenter.postappRuleType("5");
        } else if (title.equals("发布婚恋信息协议")) {
            presenter.postappRuleType("4");
        } else if (title.equals("特别声明")) {
            presenter.postappRuleType("2");
        } else if (title.equals("排行榜规则")) {
            presenter.postappRuleType("6");
        } else if (title.equals("视频投票规则")) {
            presenter.postParameterByList("VideoRules");
        } else if (title.equals("运营中心加盟协议")) {
            presenter.postParameterByList("OperationCenter");
        } else if (title.equals("会员升级规则")) {
            presenter.postParameterByList("MemberUpgradeRules");
        }
    }


    /**
     * 拼接html字符串
     */
    public static String getHtmlData(String content) {
        // The viewport meta fits the page to the device width and blocks user scaling; the style
        // stretches images to full width with proportional height and removes all margins. For
        // example, content "<p>x</p>" becomes this head, then "<p>x</p>", then "</body></html>".
        String head = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>" +
                "<body>";
        String end = "</body></html>";
        return head + content + end;
    }


    private void initWebSettings() {


        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);

        //不支持缩放
        webSettings.setSupportZoom(false);

        //关闭内置缩放控件
        webSettings.setBuiltInZoomControls(false);

        //隐藏缩放控制组件
        webSettings.setDisplayZoomControls(false);

        // Zooms out so the page's full width fits the view on load, matching the disabled zoom
        // controls above.
        webSettings.setLoadWithOverviewMode(true);


    }

    @Override
    @OnClick({R.id.ivLeft})
    public void onClick(View view) {
        // Only ivLeft is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    public void LotteryRulesSuccess(LotteryRulesBean beans) {

        // One response bean holds several rule sections, and the title picks whose remarks to
        // show. If no title matches, remarks keeps its earlier value.
        if (title.equals("活动规则")) {
            remarks = beans.getLotteryRules().getRemarks();
        }

        if (title.equals("视频投票规则")) {
            remarks = beans.getVideoRules().getRemarks();
        }

        if (title.equals("运营中心加盟协议")) {
            remarks = beans.getOperationCenter().getRemarks();

        }
        if (title.equals("会员升级规则")) {
            remarks = beans.getMemberUpgradeRules().getRemarks();
        }


        // There is no base URL, so the markup loads as UTF-8 HTML with no page origin.
        webView.loadDataWithBaseURL(null, getHtmlData(remarks), "text/html", "UTF-8", null);

        // onResume may request again; the WebView can only be attached once
        if (webView.getParent() == null) {
            llout.addView(webView);
        }

    }

    @Override
    public void appRuleSuccess(LotteryRulesBean beans) {
        // App-rule responses keep their text in getAppRule, unlike the section remarks above.
        String content = beans.getAppRule().getContent();
        remarks = content;

        webView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "UTF-8", null);

        // onResume may request again; the WebView can only be attached once
        if (webView.getParent() == null) {
            llout.addView(webView);
        }

    }
}
