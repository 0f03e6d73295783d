/*
 * Shows a text page in a WebView chosen by the INTENT_DATA extra. initView picks the toolbar title
 * from the type and then calls loadWebContent. That method loads the address for the type and
 * attaches the shared chrome client. It also attaches a client that hands payment links to other
 * apps, then sets up JavaScript, storage and zoom.
 */
package com.talritor.connectator.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talritor.connectator.databinding.ActivityTextShowBinding;
import com.talritor.connectator.utils.AppUtil;

import app.base.BaseBindingActivity;

public final class TextShowActivity extends BaseBindingActivity<ActivityTextShowBinding> {
    public static final Companion Companion = new Companion();

    /**
     * One alert-handling client per activity, attached to the WebView in loadWebContent.
     */
    public final WebChromeClient chromeClient = new TextWebChromeClient();

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, which gives the privacy policy.
        int type = getIntent().getIntExtra("INTENT_DATA", 1);
        String title = "心理测试";
        // Mapping: 1 gives 隐私政策 (privacy policy), 2 gives 用户协议 (user agreement) and 3 gives 会员协议
        // (member agreement). Any other value, including 4, keeps the 心理测试 (psychology test)
        // title.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    title = "心理测试";
                } else {
                    title = "会员协议";
                }
            } else {
                title = "用户协议";
            }
        } else {
            title = "隐私政策";
        }
        setupToolbar(getBinding().title, title);
        loadWebContent(type);
    }
    @Override
    public void initListeners() {

    }


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public final void loadWebContent(int type) {
        // Each of types 1 to 4 loads one address, and type 4 loads a web page rather than a text
        // file. Any other type loads nothing, but the clients and settings below are still
        // applied.
        if (type == 1) {
            getBinding().webView.loadUrl("https://files.example/privacy.txt");
        }
        if (type == 2) {
            getBinding().webView.loadUrl("https://files.example/user_agreement.txt");
        }
        if (type == 3) {
            getBinding().webView.loadUrl("https://files.example/member_agreement.txt");
        }
        if (type == 4) {
            getBinding().webView.loadUrl("https://activity.ydl.com/fx/?cps_channel_p=CPS_CHANNEL_ID");
        }
        getBinding().webView.setWebChromeClient(this.chromeClient);
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // With a null request or URL, urlText stays null and String.valueOf(url) gives the
                // text "null". That matches neither payment pattern, so the default handling runs.
                Uri url = request != null ? request.getUrl() : null;
                String urlText = url != null ? url.toString() : null;
                // Payment links are handed to other apps. Both branches return true so the WebView
                // does not try to load the non-http scheme itself.
                if (urlText != null && urlText.contains("platformapi/startApp")) {
                    // 支付宝支付链接
                    AppUtil.INSTANCE.startAlipayActivity(TextShowActivity.this, urlText);
                    return true;
                } else if (String.valueOf(url).startsWith("weixin://wap/pay?")) {
                    // 微信支付链接
                    AppUtil.INSTANCE.startWxActivity(TextShowActivity.this, String.valueOf(url));
                    return true;
                }
                // Other links fall through to the default WebViewClient behaviour, which lets the
                // WebView load them itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // Fully transparent, so the activity background shows behind the page.
        getBinding().webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = getBinding().webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Pages are always fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        // Pinch zoom is allowed, while setDisplayZoomControls(false) below hides the on-screen
        // zoom buttons.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
