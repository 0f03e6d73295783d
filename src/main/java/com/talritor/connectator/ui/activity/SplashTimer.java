/*
 * Waits the given delay once, then opens the main screen and finishes the splash activity it
 * holds.
 */
package com.talritor.connectator.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;

public final class SplashTimer extends CountDownTimer {
  private final SplashActivity activity;

  @Override
  public void onFinish() {
    // 倒计时结束，跳转到主页
    activity.startActivity(new Intent(activity, MainActivity.class));
    activity.finish();
  }

  public SplashTimer(long millisInFuture, SplashActivity activity) {
    // 传入的参数是毫秒数
    super(millisInFuture, millisInFuture);
    this.activity = activity;
  }

  @Override
  public void onTick(long millisUntilFinished) {

  }
}
