/*
 * Captures file-chooser requests from a WebView. onShowFileChooser serves newer system versions
 * and the openFileChooser overloads serve older ones, and each stores the callback that the page
 * waits on. Nothing here opens a picker or answers the callback, so code that holds this client
 * has to call onReceiveValue on the stored callback later.
 */
package com.garvevo.mylapp.ui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/*** 文件上传回调
 *
 */

public
class MyWebClient extends WebChromeClient {

    ValueCallback<Uri[]> mValueCallback; //5.0的回调

    ValueCallback mValueCallbackSingle; //4.4的回调


    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {

        mValueCallback = valueCallback;

        // Returning true tells the WebView that the request is handled, so the page waits until
        // the stored callback receives values or null.
        return true;

    }

    //过期方法
    public void openFileChooser(ValueCallback valueCallback) { //5.0以下
        mValueCallbackSingle = valueCallback;
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {//5.0以下
        // The overloads that take acceptType and capture both end here and ignore those extra
        // arguments.
        openFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {//5.0以下
        openFileChooser(uploadMsg);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
