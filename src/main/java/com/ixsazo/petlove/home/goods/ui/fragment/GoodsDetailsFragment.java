package com.ixsazo.petlove.home.goods.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixsazo.petlove.R;
import com.ixsazo.petlove.base.BaseFragment;
import com.ixsazo.petlove.base.preseter.BasePresenter;

/**
 * 商品详情->详情: shows the goods description (rich text) it was created with. Nothing is
 * requested, so there is no presenter.
 */
public class GoodsDetailsFragment extends BaseFragment {
    @BindView(R.id.ll)
    LinearLayout ll;

    public static GoodsDetailsFragment newInstance(String details) {
        Bundle bundle = new Bundle();
        bundle.putString("details", details);
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        String details = bundle == null ? null : bundle.getString("details");
        // An empty description leaves the page blank.
        if (TextUtils.isEmpty(details)) {
            return;
        }
        // The WebView is made in code, as on the rule pages, and sized to the content.
        WebView webView = new WebView(activity);
        webView.loadDataWithBaseURL(null, getHtmlData(details), "text/html", "UTF-8", null);
        ll.addView(webView);
    }

    /**
     * 拼接html字符串: images are kept within the screen width.
     */
    private String getHtmlData(String content) {
        String head = "<html><head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>" +
                "<body>";
        return head + content + "</body></html>";
    }
}
