/*
 * Saves the two counts from the reward-count response, the general times and the video times, into
 * key-value storage under separate keys. A null response or null data keeps the stored counts as
 * they were, and errors are ignored.
 */
package com.talritor.connectator.ui.activity;

import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.FreeCountBean;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

import network.ApiResponseCallback;

/**
 * 接口请求奖励次数
 */
public final class FreeCountCallback extends ApiResponseCallback<FreeCountBean> {

  @Override
  public void onSuccess(ApiResponse<FreeCountBean> response) {
    FreeCountBean data = null;
    if (response != null) {
      data = response.getData();
    }
    if (data != null) {
      SpUtils.INSTANCE.put(SPKey.spKeyFreeCount, data.getTimes());
      SpUtils.INSTANCE.put(SPKey.spKeyFreeCountVideo, data.getVideoTimes());
    }
  }

  @Override
  public void onError(int code, String error) {

  }
}
