/*
 * Runs third-party sign-in from a screen with an agreement row and QQ and WeChat buttons. Both
 * buttons first need the agreement row selected; otherwise they record the login type, shake the
 * row and show the agreement dialog, whose acceptance clicks the button again. QQ goes through the
 * SDK listener, which stores the token and openid, fetches the profile and posts it to the server.
 * WeChat sends an auth request, and the code returns on the "LoginCode" bus key. Both server
 * replies end in onLoginSuccess, which saves the login, notifies the static callback and closes
 * the screen.
 */
package com.talritor.connectator.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.gson.Gson;
import com.talritor.connectator.R;
import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.bean.ApiResponse;
import com.talritor.connectator.bean.LoginBean;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.bean.QQLogin;
import com.talritor.connectator.bean.QQTokenInfo;
import com.talritor.connectator.databinding.ActivityLoginBinding;
import com.talritor.connectator.utils.AppUtil;
import com.talritor.connectator.utils.LiveDataBus;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.talritor.connectator.utils.ToastUtil;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.base.BaseBindingActivity;
import app.dialog.AgreementDialog;
import app.dialog.MessageDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import network.ApiResponseCallback;
import network.PayRepository;

// 定义一个final类LoginActivity，继承自BaseBindingActivity，并指定泛型为ActivityLoginBinding
public final class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {

    // 登录类型：1为QQ登录，2为微信登录，用户在协议弹窗中同意后据此继续登录
    public int loginType;

    // 定义一个静态的LoginCallback对象
    public static LoginCallback loginCallback;

    // 创建一个Companion对象
    public static final LoginActivity.Companion companion = new LoginActivity.Companion();

    // 协议弹窗，首次使用时才创建
    public final Lazy<AgreementDialog> agreementDialog;

    // QQ授权登录回调
    public final IUiListener qqListener;

    // 初始化方法
    @Override
    public void initData() {
        // 使用LiveDataBus的with方法，传入key，监听微信授权返回的code
        LiveDataBus.INSTANCE
                .with("LoginCode")
                .observerSticky(this, false,
                        new FunctionObserverWrapper(new Function1<String, Unit>() {
                            // Each code that arrives on the "LoginCode" key starts a server login
                            // through loginByWxCode.
                            @Override
                            public Unit invoke(String it) {
                                // 调用loginByWxCode方法，传入it作为参数
                                LoginActivity.this.loginByWxCode(it);
                                return Unit.INSTANCE;
                            }
                        }));
    }

    // 初始化布局
    @Override
    public void initView() {
        // 根据binding.titleView初始化标题栏，标题为"登录"
        this.setupToolbar(getBinding().titleView, "登录");
        // Makes the two bracketed titles inside tvAgreement clickable, with the listeners listed
        // in the same order as the titles: user agreement first, privacy policy second.
        AppUtil.INSTANCE.showTextViewLightRecord(this, getBinding().tvAgreement,
                CollectionsKt.listOf("《用户协议》", "《隐私政策》"),
                CollectionsKt.<View.OnClickListener>listOf(
                        view -> openUserAgreement(this, view),
                        view -> openPrivacyPolicy(this, view)));
    }

    // 设置点击事件
    @Override
    public void initListeners() {
        // 未勾选协议时在协议区域播放的动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.agreement_shake);
        // The selected state of this row is the consent flag that both login handlers check.
        getBinding().llAgreement.setOnClickListener(view -> toggleAgreement(this, view));
        // One animation instance is loaded once and shared by both login buttons.
        getBinding().tvQqLogin.setOnClickListener(view -> onQqLoginClick(this, animation, view));
        getBinding().tvWxLogin.setOnClickListener(view -> onWxLoginClick(this, animation, view));
    }

    // 切换协议选中状态
    public static final void toggleAgreement(LoginActivity activity, View view) {
        activity.getBinding().llAgreement
                .setSelected(!activity.getBinding().llAgreement.isSelected());
    }

    // QQ登录，未同意协议时先弹出协议弹窗
    public static final void onQqLoginClick(LoginActivity activity, Animation animation, View view) {
        // When consent is missing, the type is remembered so AgreementAcceptedListener can click
        // this same button again after the user agrees.
        if (!activity.getBinding().llAgreement.isSelected()) {
            activity.loginType = 1;
            activity.getBinding().llAgreement.startAnimation(animation);
            activity.getAgreementDialog().show();
            return;
        }
        Tencent tencent = BaseApplication.Companion.getTencent();
        // Login starts only if the SDK instance exists and has no valid session; with a valid
        // session, or a null instance, the click does nothing.
        if (tencent != null && !tencent.isSessionValid()) {
            // Reached only after the agreement check above has passed.
            Tencent.setIsPermissionGranted(true);
            // The SDK's answer comes back through onActivityResult, which passes it to qqListener.
            tencent.login(activity, "all", activity.qqListener);
        }
    }

    // 微信登录，未同意协议时先弹出协议弹窗
    public static final void onWxLoginClick(LoginActivity activity, Animation animation, View view) {
        if (!activity.getBinding().llAgreement.isSelected()) {
            activity.loginType = 2;
            activity.getBinding().llAgreement.startAnimation(animation);
            activity.getAgreementDialog().show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the current time in milliseconds as a decimal string; nothing in this class
        // checks it when the code returns.
        req.state = String.valueOf(System.currentTimeMillis());
        IWXAPI wxApi = BaseApplication.Companion.getWxApi();
        if (wxApi != null) {
            // No code is returned here; it arrives later on the bus key observed in initData.
            wxApi.sendReq(req);
        }
    }

    // 打开用户协议页面
    public static final void openUserAgreement(LoginActivity activity, View view) {
        // TextShowActivity chooses its text from INTENT_DATA; this screen passes 2 for the user
        // agreement and 1 for the privacy policy.
        Intent intent = new Intent(activity, TextShowActivity.class)
                .putExtra("INTENT_DATA", 2);
        activity.startActivity(intent);
    }

    // 打开隐私政策页面
    public static final void openPrivacyPolicy(LoginActivity activity, View view) {
        Intent intent = new Intent(activity, TextShowActivity.class)
                .putExtra("INTENT_DATA", 1);
        activity.startActivity(intent);
    }

    // 获取登录类型
    public static final int getLoginType(LoginActivity activity) {
        return activity.loginType;
    }

    /**
     * Kept in a static field, so it is shared by all instances; each Companion.start call replaces
     * it, and onLoginSuccess reads it.
     */
    public static final void setLoginListener(LoginCallback callback) {
        loginCallback = callback;
    }

    /**
     * The first call builds the dialog through the lazy initializer set in the constructor, and
     * later calls return that same instance.
     */
    public final AgreementDialog getAgreementDialog() {
        return agreementDialog.getValue();
    }

    // 获取QQ用户信息
    public final void fetchQqUserInfo(String openid, String access_token) {
        // The profile request is built from the token held in the shared SDK instance, so
        // qqListener must store the access token and openid before this runs.
        QQToken qqToken = BaseApplication.Companion.getTencent().getQQToken();
        UserInfo userInfo = new UserInfo(this, qqToken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                // The SDK response is turned back into its string form and parsed by Gson into
                // QQLogin.
                QQLogin responseVo = new Gson().fromJson(String.valueOf(response), QQLogin.class);
                // The openid and access token go to the server together with the parsed profile.
                LoginActivity.loginWithQqInfo(LoginActivity.this, openid, responseVo, access_token);
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.INSTANCE.showToast("QQ登录失败 " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int code) {
            }
        });
    }

    // 登录成功后处理
    public final void onLoginSuccess(LoginBean loginBean, boolean isWx) {
        // A null bean leaves the screen open with no toast, no saved data and no callback.
        if (loginBean != null) {
            LoginInfoBean loginInfo = new LoginInfoBean(
                    loginBean.isVIP(),
                    isWx,
                    loginBean.getMemberId(),
                    loginBean.getOpenId(),
                    loginBean.getWx().getNickname(),
                    loginBean.getWx().getHeadimgurl(),
                    loginBean.getV_t()
            );
            // The saved LoginInfoBean records the VIP flag, the login channel, the ids, the
            // nickname, the avatar and getV_t.
            SpUtils.INSTANCE.put(SPKey.spKeyLoginBean, loginInfo);
            ToastUtil.INSTANCE.showToast(loginBean.isVIP() ? "尊贵的VIP用户，欢迎回来" : "登录成功");
            // The static field is read into a local once, so the null check and the call use the
            // same value.
            LoginCallback callback = loginCallback;
            if (callback != null) {
                callback.onLoginResult(loginBean.isVIP());
            }
            // Closes the screen only after saving and notifying, and only on a non-null bean.
            this.finish();
        }
    }

    public static final void loginWithQqInfo(LoginActivity activity, String openid, QQLogin responseVo, String access_token) {
        activity.loginByQq(openid, responseVo, access_token);
    }

    // QQ信息请求登录接口
    public final void loginByQq(String openid, QQLogin responseVo, String access_token) {
        PayRepository.INSTANCE.qqLogin(openid, responseVo, access_token).observe(this, new ApiResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(ApiResponse<LoginBean> response) {
                // A null response gives null data, which onLoginSuccess ignores.
                LoginBean data = response != null ? response.getData() : null;
                // false marks this as a QQ login in the saved info.
                LoginActivity.handleLoginBean(LoginActivity.this, data, false);
            }

            @Override
            public void onError(int code, String msg) {
                MessageDialog dialog = new MessageDialog(LoginActivity.this)
                        .setTitleText("提示")
                        .setContentText(String.valueOf(msg));
                // Shows the server message under a single confirm button; a null message is shown
                // as the text "null" because of String.valueOf.
                MessageDialog.showConfirm(dialog, "知道了", null, 2, null).show();
            }
        });
    }

    // 微信code请求登录接口
    public final void loginByWxCode(String code) {
        PayRepository.INSTANCE.wxLogin(this, code).observe(this, new ApiResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(ApiResponse<LoginBean> response) {
                LoginBean data = response != null ? response.getData() : null;
                // true marks this as a WeChat login in the saved info.
                LoginActivity.handleLoginBean(LoginActivity.this, data, true);
            }

            @Override
            public void onError(int code, String msg) {
                MessageDialog dialog = new MessageDialog(LoginActivity.this)
                        .setTitleText("提示")
                        .setContentText(String.valueOf(msg));
                MessageDialog.showConfirm(dialog, "知道了", null, 2, null).show();
            }
        });
    }

    // 解析登录返回
    public static final void handleLoginBean(LoginActivity activity, LoginBean data, boolean isWx) {
        activity.onLoginSuccess(data, isWx);
    }

    public LoginActivity() {
        // The dialog is built only when a login button is tapped without consent. Its listener
        // holds this activity so that accepting can click the chosen button again.
        this.agreementDialog = LazyKt.lazy(new Function0<AgreementDialog>() {
            @Override
            public AgreementDialog invoke() {
                AgreementAcceptedListener listener = new AgreementAcceptedListener(LoginActivity.this);
                return new AgreementDialog(LoginActivity.this, listener);
            }
        });
        this.qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                QQTokenInfo token = new Gson().fromJson(String.valueOf(response), QQTokenInfo.class);
                // 保存token
                Tencent tencentApi = BaseApplication.Companion.getTencent();
                // The SDK takes the expiry as a string, so expires_in is converted with
                // String.valueOf.
                tencentApi.setAccessToken(token.getAccess_token(), String.valueOf(token.getExpires_in()));
                // token和openid都要保存上
                // The openid has to be stored along with the access token before fetchQqUserInfo
                // runs. That method builds its request from getQQToken, which reads these stored
                // values.
                tencentApi.setOpenId(token.getOpenid());
                // Passes the openid and token on so they can reach the server login after the
                // profile is fetched.
                LoginActivity.this.fetchQqUserInfo(token.getOpenid(), token.getAccess_token());
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.INSTANCE.showToast("QQ登录失败 " + uiError.errorMessage);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int code) {
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is how the result of tencent.login in onQqLoginClick reaches qqListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, this.qqListener);
    }

    /**
     * Receives whether the logged-in user is VIP, once for each successful login that returns
     * data.
     */
    public interface LoginCallback {
        void onLoginResult(boolean isVip);
    }

    public static final class Companion {
        public final void start(Context mContext, LoginCallback callback) {
            // The callback is registered before the activity starts, so it is already in place
            // when a login finishes.
            LoginActivity.setLoginListener(callback);
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK lets a non-activity context start the screen. SINGLE_TOP reuses an instance
            // already on top instead of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }

        public Companion() {
        }
    }
}
