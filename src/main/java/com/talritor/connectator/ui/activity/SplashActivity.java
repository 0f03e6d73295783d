/*
 * Runs the launch screen. On first launch a consent dialog must be accepted; the app is then
 * initialized and jumps to the main screen after 2000 ms. On later launches an opening ad is shown
 * when the ad switch is on, and only its error path schedules a jump here, after 500 ms; with the
 * switch off a 2000 ms countdown starts. Every jump goes through startCountDown and a SplashTimer.
 * loadUserData runs right after this branch on every launch, before the dialog is answered.
 */
package com.talritor.connectator.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.databinding.ActivitySplashBinding;
import com.talritor.connectator.utils.LogUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import ads.AdSwitch;
import ads.OpenScreenTools;
import app.base.BaseBindingActivity;
import app.dialog.TipMsgDialog;
import network.PayRepository;

public final class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

  /**
   * Holds the single pending jump timer; startCountDown replaces it and onDestroy cancels it so no
   * jump fires after the screen is gone.
   */
  public CountDownTimer countDownTimer;

  @Override
  public void initData() {
    // 检查是否是第一次启动
    boolean isFirst = SpUtils.INSTANCE.getBoolean(SPKey.spKeyFirstSplash, true);

    if (isFirst) {
      TipMsgDialog dialog = new TipMsgDialog(this);
      dialog.setListener(new TipMsgDialog.TipMsgListener() {
        @Override
        public void onConfirm() {
          // 保存已同意
          SpUtils.INSTANCE.put(SPKey.spKeyFirstSplash, false);
          // 调用Application初始化
          BaseApplication.Companion.init();

          scheduleJump(SplashActivity.this, 2000L);
        }

        @Override
        public void onCancel() {
          // Declining does not save the flag, so the dialog shows again on the next launch.
          finish();
        }
      }).show();
    } else {
      if (AdSwitch.INSTANCE.isEnabled()) {
        // 广告开关打开，显示开屏广告
        OpenScreenTools.INSTANCE.showOpenScreen(BaseApplication.Companion.getInstance(), this, getBinding().frameLayout,
            new OpenScreenTools.OpenScreenCallback() {
              @Override
              public void onError(String errorMsg, Integer errorCode) {
                LogUtil.INSTANCE.i("OpenScreenTools  errorMsg=" + errorMsg + "  errorCode=" + errorCode);
                // 广告加载失败，短倒计时后跳转
                scheduleJump(SplashActivity.this, 500L);
              }


            }, null);
      } else {
        // 广告开关关闭，直接进行倒计时跳转
        startCountDown(2000L);
      }
    }

    loadUserData();
  }

  /**
   * 启动倒计时用来控制跳转主页
   */
  public final void startCountDown(final long delay) {
    // Cancelling first means only the newest delay leads to a jump, e.g. a 2000 ms timer replaced
    // by a 500 ms one never fires.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    countDownTimer = new SplashTimer(delay, SplashActivity.this);
    countDownTimer.start();
  }

  public final void loadUserData() {
    // 获取app信息
    PayRepository.INSTANCE.appInfo().observe(this, new AppInfoCallback());
    // 获取免费次数
    PayRepository.INSTANCE.freeCount().observe(this, new FreeCountCallback());
    // 获取VIP数据
    MMKV mmkv = SpUtils.INSTANCE.getMmkv();
    // With no MMKV instance there is no stored login, so the VIP request below is skipped.
    LoginInfoBean loginBean = mmkv != null
        ? mmkv.decodeParcelable(SPKey.spKeyLoginBean, LoginInfoBean.class)
        : null;
    // The VIP request needs a non-empty member id; the callback gets this same bean so it can
    // update and re-save it.
    if (loginBean != null && !TextUtils.isEmpty(loginBean.getMemberId())) {
      PayRepository.INSTANCE.userInfo(loginBean.getMemberId()).observe(this, new UserInfoCallback(loginBean));
    }
  }

  @Override
  public void initView() {
  }

  @Override
  public void initListeners() {

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null)
      countDownTimer.cancel();
    countDownTimer = null;
  }

  public static final void scheduleJump(SplashActivity activity, long delay) {
    activity.startCountDown(delay);
  }
}
