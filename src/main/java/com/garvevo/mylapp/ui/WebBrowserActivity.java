/*
 * Shows a web page in a WebView with JavaScript enabled. initData reads the title, url and flag
 * from the intent's "bundle" extra. Back presses step through the WebView history before leaving
 * the activity.
 */
package com.garvevo.mylapp.ui;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.base.BaseActivity;
import com.garvevo.mylapp.http.HttpRequest;

/**
 * 网页：flag 为 true 时 url 是网址，为 false 时 url 是网页内容
 */
public class WebBrowserActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_browser;
    }

    @Override
    protected HttpRequest createHttpRequest() {
        return null;
    }

    @Override
    protected void initView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // 页面内的链接仍在本页打开
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new MyWebClient());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The bundle extra must be present; its title goes to the toolbar.
        setToolbarTitle(bundle.getString("title"));
        String url = bundle.getString("url");
        if (bundle.getBoolean("flag")) {
            mWebView.loadUrl(url);
        } else {
            // In this case url holds HTML markup, which is loaded as UTF-8 text/html with a null
            // base URL.
            mWebView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
