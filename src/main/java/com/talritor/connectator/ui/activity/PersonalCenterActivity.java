package com.talritor.connectator.ui.activity;

import android.content.Intent;
import android.view.View;

import app.ads.AdBannerHelper;
import app.base.BaseBindingActivity;
import app.dialog.MessageDialog;

import com.talritor.connectator.R;
import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.databinding.ActivityPersonalCenterBinding;
import com.talritor.connectator.utils.AppUtil;
import com.talritor.connectator.utils.DateUtil;
import com.talritor.connectator.utils.GlideUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

/**
 * 个人中心: the stored login and its VIP state, buying VIP, the help entries, log out and log off.
 */
public final class PersonalCenterActivity extends BaseBindingActivity<ActivityPersonalCenterBinding> {
    /**
     * Made in initView and used without a null check in onResume, so initView must run before the
     * first onResume.
     */
    public AdBannerHelper adHelper;

    // The stored login, or null when nobody is logged in.
    public LoginInfoBean loginInfo;

    @Override
    public void initView() {
        adHelper = new AdBannerHelper();
        adHelper.show(this, this, getBinding().frameLayout);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        getBinding().ivBack.setOnClickListener(view -> finish());
        // Only the logged-out name opens the login; once logged in, the tap does nothing.
        getBinding().tvUserName.setOnClickListener(view -> {
            if (loginInfo == null) {
                LoginActivity.companion.start(this, null);
            }
        });
        getBinding().tvBuy.setOnClickListener(view -> openPay());
        getBinding().vipView.setOnClickListener(view -> openPay());
        getBinding().measureView.setOnClickListener(view -> startActivity(
                new Intent(this, TextShowActivity.class).putExtra("INTENT_DATA", 4)));
        getBinding().problemView.setOnClickListener(view -> startActivity(new Intent(this, ProblemCommonActivity.class)));
        getBinding().kefuView.setOnClickListener(view -> AppUtil.INSTANCE.copyKefu(this));
        getBinding().aboutView.setOnClickListener(view -> startActivity(new Intent(this, MineAboutActivity.class)));
        getBinding().logoutView.setOnClickListener(view -> logout());
        getBinding().logoffView.setOnClickListener(view -> new MessageDialog(this)
                .setTitleText("注销账号")
                .setContentText("注销后账号信息将被清除，确定注销吗？")
                .setDefaultButtons()
                .setConfirmListener(v -> logout())
                .show());
    }

    /**
     * Opens the VIP purchase; with nobody logged in, the login comes first and the purchase after it.
     */
    public final void openPay() {
        if (loginInfo == null) {
            // The login's isVip is not looked at, so any completed login goes on to the purchase.
            LoginActivity.companion.start(this, isVip -> PayActivity.Companion.start(this, null));
        } else {
            PayActivity.Companion.start(this, null);
        }
    }

    public final void logout() {
        // Removing the stored login is what logs out: showUserInfo below reads nothing back and
        // hides the logout and log-off rows.
        SpUtils.INSTANCE.removeKey(SPKey.spKeyLoginBean);
        // The QQ session ends too, so that LoginActivity's QQ button logs in again.
        Tencent tencent = BaseApplication.Companion.getTencent();
        if (tencent != null) {
            tencent.logout(this);
        }
        showUserInfo();
    }

    /**
     * Shows the stored login; read again each time the screen comes back, after a login or a payment.
     */
    public final void showUserInfo() {
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        // Without MMKV the screen shows the logged-out state.
        loginInfo = mmkv != null ? mmkv.decodeParcelable(SPKey.spKeyLoginBean, LoginInfoBean.class) : null;
        int loggedIn = loginInfo != null ? View.VISIBLE : View.GONE;
        getBinding().logoutView.setVisibility(loggedIn);
        getBinding().logoutLine.setVisibility(loggedIn);
        getBinding().logoffView.setVisibility(loggedIn);
        getBinding().logoffLine.setVisibility(loggedIn);
        if (loginInfo == null) {
            getBinding().tvUserName.setText(R.string.not_logged_in);
            getBinding().ivUser.setImageResource(R.drawable.ic_dot);
        } else {
            getBinding().tvUserName.setText(loginInfo.getNickname());
            GlideUtil.loadCircleBitmap(this, loginInfo.getHeadimgurl(), getBinding().ivUser);
        }
        // A login without VIP shows the same texts as nobody logged in.
        if (loginInfo != null && loginInfo.isVIP()) {
            getBinding().tvVip.setText("VIP会员");
            // getV_t goes to DateUtil with the day format, so only the expiry's date shows.
            getBinding().tvVipTime.setText("到期时间：" + DateUtil.INSTANCE.getDateString(loginInfo.getV_t(), DateUtil.FORMAT_TYPE_DAY));
        } else {
            getBinding().tvVip.setText(R.string.vip_none);
            getBinding().tvVipTime.setText(R.string.vip_note);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showUserInfo();
        adHelper.clearIfDisallowed(getBinding().frameLayout);
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before initView set adHelper.
        if (adHelper != null) {
            adHelper.release();
        }
        super.onDestroy();
    }
}
