/*
 * Shows a detail page in a WebView: the "url" extra is rendered as raw HTML when "type" is 1, and
 * otherwise loaded as an address.
 */
package com.soltenix.com.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;

/**
 * 网页：extra "type" 1 时 "url" 是 html 内容，2 时是网址
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        String url = getIntent().getStringExtra("url");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // A missing "type" extra defaults to 2, so it takes the address branch.
        if (getIntent().getIntExtra("type", 2) == 1) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.rl_back)
    public void OnClick(View view) {
        finish();
    }
}
