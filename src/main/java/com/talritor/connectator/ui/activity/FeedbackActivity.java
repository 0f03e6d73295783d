/*
 * Collects a feedback text and an optional phone number. An empty text is rejected with a toast.
 * Otherwise both values are reported as an analytics event, and the user is thanked before the
 * screen closes.
 */
package com.talritor.connectator.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.talritor.connectator.databinding.ActivityFeedbackBinding;
import com.talritor.connectator.utils.ToastUtil;
import com.talritor.connectator.utils.UMengTools;

import app.base.BaseBindingActivity;

public final class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    public static final void handleSubmitClick(FeedbackActivity activity, View view) {
        activity.submitFeedback();
    }

    @Override
    public void initListeners() {
        getBinding().submit.setOnClickListener(view -> FeedbackActivity.handleSubmitClick(this, view));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setupToolbar(getBinding().titleView, "意见反馈");
    }

    public final void submitFeedback() {
        String content = String.valueOf(getBinding().content.getText());
        // Only the description is required; the phone number is sent even when it is empty.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.INSTANCE.showToast("请填写您的反馈描述");
            return;
        }

        String phoneNumber = String.valueOf(getBinding().phoneNumber.getText());
        UMengTools.INSTANCE.mapMobClick(this, "EVENT_FEED", content, phoneNumber);
        ToastUtil.INSTANCE.showToast("您的宝贵意见已提交，感谢您的支持");
        // Closing after the toast ends the flow, so a single submit sends one event.
        finish();
    }
}
