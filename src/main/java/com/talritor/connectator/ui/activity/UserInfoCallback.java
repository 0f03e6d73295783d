/*
 * Applies the member-info response to a stored login. It copies the VIP flag and the V_t value
 * into the bean given at construction. It then saves that bean back under the login key. A null
 * response, null data or an error leaves storage untouched.
 */
package com.talritor.connectator.ui.activity;

import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.bean.UserBean;
import com.talritor.connectator.utils.LogUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

import network.ApiResponseCallback;

/**
 * 获取VIP配置接口
 */
public final class UserInfoCallback extends ApiResponseCallback<UserBean> {
    /**
     * The bean read from storage by the caller; it is changed in place, so the caller's object
     * also sees the new values.
     */
    private final LoginInfoBean loginBean;

    public UserInfoCallback(LoginInfoBean loginBean) {
        this.loginBean = loginBean;
    }

    @Override
    public void onSuccess(ApiResponse<UserBean> response) {
        UserBean data = null;
        if (response != null) {
            data = response.getData();
        }
        if (data != null) {
            loginBean.setVIP(data.isVIP());
            loginBean.setV_t(data.getV_t());
            // Saving the whole bean keeps its other fields as they were read and replaces only the
            // two copied values.
            SpUtils.INSTANCE.put(SPKey.spKeyLoginBean, loginBean);
            LogUtil.INSTANCE.i("获取VIP配置接口onSuccess " + data + " === " + loginBean);
        }
    }

    @Override
    public void onError(int code, String error) {

    }
}
