/*
 * About screen that shows the app version and links to the agreement and policy texts, the
 * feedback page and a settings screen opened through AppUtil.
 */
package com.talritor.connectator.ui.activity;

import android.content.Intent;

import app.base.BaseBindingActivity;

import com.talritor.connectator.databinding.ActivityMineAboutBinding;
import com.talritor.connectator.utils.AppUtil;

/**
 * 关于我们
 */

public final class MineAboutActivity extends BaseBindingActivity<ActivityMineAboutBinding> {
    /**
     * Left empty because everything shown here is set once in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // One TextShowActivity serves both texts; the INTENT_DATA extra picks which one, 2 for the
        // agreement row and 1 for the policy row.
        getBinding().agreementView.setOnClickListener(v -> startActivity(
                new Intent(MineAboutActivity.this, TextShowActivity.class)
                        .putExtra("INTENT_DATA", 2)
        ));
        getBinding().policyView.setOnClickListener(v -> startActivity(
                new Intent(MineAboutActivity.this, TextShowActivity.class)
                        .putExtra("INTENT_DATA", 1)
        ));
        getBinding().feedView.setOnClickListener(view -> startActivity(new Intent(MineAboutActivity.this, FeedbackActivity.class)));
        getBinding().settingView.setOnClickListener(view -> AppUtil.INSTANCE.intentSetting(MineAboutActivity.this));
    }

    @Override
    public void initView() {
        setupToolbar(getBinding().titleView, "关于我们");
        getBinding().tvVersion.setText("版本: " + AppUtil.INSTANCE.getVersionName(MineAboutActivity.this));
    }
}
