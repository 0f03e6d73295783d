/*
 * Continues an interrupted login once the user accepts the agreement dialog. It selects the
 * agreement row before clicking, so the replayed button click passes its consent check and starts
 * the QQ or WeChat login instead of showing the dialog again.
 */
package com.talritor.connectator.ui.activity;

import app.dialog.AgreementDialog;

public final class AgreementAcceptedListener implements AgreementDialog.AgreementListener {
    public final LoginActivity activity;

    // 用户同意后执行的操作
    @Override
    public void onAgree() {
        // 设置｛协议选择按钮｝选中状态
        this.activity.getBinding().llAgreement.setSelected(true);

        // 根据loginType来判断执行哪种操作，1为qq、2为wx
        if (LoginActivity.getLoginType(this.activity) == 1) {
            this.activity.getBinding().tvQqLogin.performClick();
        } else {
            // Any type other than 1 falls through to WeChat, including the default 0.
            this.activity.getBinding().tvWxLogin.performClick();
        }

    }

    public AgreementAcceptedListener(LoginActivity activity) {
        this.activity = activity;
    }
}
