/*
 * Shows a page's JavaScript alerts as a native dialog with a 确定 (OK) button and keeps default
 * behaviour for progress and titles.
 */
package com.talritor.connectator.ui.activity;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class TextWebChromeClient extends WebChromeClient {
    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(webView.getContext());
        builder.setMessage(message);
        builder.setPositiveButton("确定", null);
        builder.setCancelable(false);
        builder.create().show();
        // The result is confirmed before the user taps the button, so the page's script resumes at
        // once and the dialog only displays the message.
        result.confirm();
        // Returning true tells the WebView the alert was handled here, so it shows no alert of its
        // own.
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
