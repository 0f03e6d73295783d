/*
 * Handles the app-info response by saving its two flags, comment and ad, into key-value storage
 * under separate keys. A null response, null data or an error changes nothing stored.
 */
package com.talritor.connectator.ui.activity;

import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.AppInfo;
import com.talritor.connectator.utils.LogUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

import network.ApiResponseCallback;

/**
 * 请求接口获取app信息
 */
public final class AppInfoCallback extends ApiResponseCallback<AppInfo> {
  @Override
  public void onSuccess(ApiResponse<AppInfo> response) {
    AppInfo data = null;
    if (response != null) {
      data = response.getData();
    }
    if (data != null) {
      LogUtil.INSTANCE.i("获取广告开关接口onSuccess" + " 评论=" + data.getABoolean() + " 广告=" + data.getABooleanAd());
      // Each put overwrites the earlier value, so readers of these keys see the flags from the
      // most recent successful response.
      SpUtils.INSTANCE.put(SPKey.spKeyBooleanComment, data.getABoolean());
      SpUtils.INSTANCE.put(SPKey.spKeyBooleanAd, data.getABooleanAd());
    }
  }

  @Override
  public void onError(int code, String error) {

  }
}
