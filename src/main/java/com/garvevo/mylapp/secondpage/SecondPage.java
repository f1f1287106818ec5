/*
 * Shows a web ordering page for the cached user inside a WebView, keeps link navigation inside
 * that view, and closes the activity once the page moves to the user index address. The Back key
 * steps through the WebView's history first and closes the screen only when no earlier page
 * remains.
 */
package com.garvevo.mylapp.secondpage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvevo.mylapp.R;
import com.garvevo.mylapp.tools.AppCache;

public class SecondPage extends AppCompatActivity {
    private WebView mWebView;
    /**
     * Built when the instance is constructed, before onCreate, so AppCache.getUser() must already
     * return a user at that point.
     */
    private final String url = "http://www.health-portal.example/mylm/order/index.do?wayCode=MYLADR&appUserId=" + AppCache.getUser().getUSER_ID();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_page);
        mWebView = (WebView) findViewById(R.id.secondPage_webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String request) {
                // Reaching the user index page closes this screen
                if (request.trim().equals("http://www.health-portal.example/mylm/userInfo/toUserIndex.do")){

                finish();
                }else{
                    view.loadUrl(request);
                    Log.i("tf",request);
                }

                // True tells the WebView the app handled the navigation itself.
                return true;
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks page history first.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    }
