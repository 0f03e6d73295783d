/*
 * Applies the result of the rename dialog opened from the main list. When the dialog reports state
 * 4, it stores the edited flow in GestureFlowStore under the original bean's id, shows a toast and
 * makes MainActivity reload its list.
 */
package com.talritor.connectator.ui.activity;

import com.talritor.connectator.bean.GestureFlowBean;
import com.talritor.connectator.utils.ToastUtil;

import app.dialog.SaveGestureDialog;

import app.store.GestureFlowStore;

public final class EditResultListener implements SaveGestureDialog.SaveListener {
    public final GestureFlowBean bean;
    public final MainActivity activity;

    public EditResultListener(GestureFlowBean bean, MainActivity activity) {
        this.bean = bean;
        this.activity = activity;
    }

    @Override
    public void onSaved(GestureFlowBean gestureFlowBean, int state) {
        if (state == 4) {
            // The id comes from the bean captured when the dialog opened, not from the returned
            // one, so the update replaces that stored entry.
            GestureFlowStore.INSTANCE.update(bean.getId(), gestureFlowBean);
            ToastUtil.INSTANCE.showToast("数据修改成功");
            activity.initData();
        }
    }
}
