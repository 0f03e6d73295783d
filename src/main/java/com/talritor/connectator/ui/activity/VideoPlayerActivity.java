/*
 * Guide screen with two buttons that open the clicker or recorder guide address in an outside app,
 * plus a banner ad. The banner helper is created and shown in initView. Each onResume passes it
 * the banner container through clearIfDisallowed, and onDestroy releases it before the base
 * teardown.
 */
package com.talritor.connectator.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import com.talritor.connectator.databinding.ActivityVideoPlayerBinding;

import app.ads.AdBannerHelper;
import base.AppUrls;
import app.base.BaseBindingActivity;

public final class VideoPlayerActivity extends BaseBindingActivity<ActivityVideoPlayerBinding> {

    @Override
    public void initListeners() {
        // true selects the clicker guide address, false the recorder guide address.
        getBinding().clickPlayer.setOnClickListener(view -> openBrowser(true));
        getBinding().recorderPlayer.setOnClickListener(view -> openBrowser(false));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setupToolbar(getBinding().titleView, "新手指南");
        // adManager stays null until initView runs. onResume and onDestroy check for that.
        this.adManager = new AdBannerHelper();
        adManager.show(this, this, getBinding().frameLayout);
    }

    public AdBannerHelper adManager;

    @SuppressLint("SuspiciousIndentation")
    public final void openBrowser(boolean isClicker) {
        // ACTION_VIEW lets the system pick an app able to show the address.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The viewer opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(isClicker ? AppUrls.INSTANCE.getClickerGuideUrl() : AppUrls.INSTANCE.getRecorderGuideUrl()));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Release happens before super.onDestroy, while the activity and its views still exist.
        if (adManager != null) {
            adManager.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.clearIfDisallowed(getBinding().frameLayout);
        }
    }
}
