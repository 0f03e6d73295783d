package dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ads.RewardAdManager;
import app.base.AppDialog;

import com.talritor.connectator.R;
import com.talritor.connectator.base.BaseApplication;
import com.talritor.connectator.bean.LoginInfoBean;
import com.talritor.connectator.databinding.DialogCommentBinding;
import com.talritor.connectator.ui.activity.LoginActivity;
import com.talritor.connectator.ui.activity.PayActivity;
import com.talritor.connectator.utils.AppUtil;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;
import com.talritor.connectator.utils.ToastUtil;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * Shown when a run is refused (data: why): ways on are a reward video, which unlocks the free
 * video time, buying VIP, a store review while the comment switch is on, and sharing the app.
 */
public final class VipDialog extends AppDialog<DialogCommentBinding> {
    public final Activity activity;

    public VipDialog(Activity activity, String data) {
        super(activity, DialogPosition.ALPHA);
        this.activity = activity;
        getBinding().tvTip.setText(data);
        // The comment switch is read once, when the dialog is built.
        getBinding().tvDialogComment.setVisibility(
                SpUtils.INSTANCE.getBoolean(SPKey.spKeyBooleanComment, false) ? View.VISIBLE : View.GONE);
        getBinding().ivClose.setOnClickListener(view -> close());
        getBinding().tvDialogViode.setOnClickListener(view -> playRewardVideo());
        getBinding().tvDialogVip.setOnClickListener(view -> {
            // The purchase or login screen is started before the dialog closes.
            openPay();
            close();
        });
        // The dialog stays open after a review.
        getBinding().tvDialogComment.setOnClickListener(view -> AppUtil.INSTANCE.ReviewApp(activity));
        getBinding().tvShareQq.setOnClickListener(view -> shareToQq());
        getBinding().tvShareWx.setOnClickListener(view -> shareToWx());
    }

    /**
     * Only a granted reward starts the free video time, from now.
     */
    public final void playRewardVideo() {
        RewardAdManager.INSTANCE.show(activity, activity, (isSuccess, errorMsg, errorCode) -> {
            if (isSuccess) {
                // Stores when the reward was granted, in ms since the epoch; the free video time
                // counts from it.
                SpUtils.INSTANCE.put(SPKey.spKeyVideoLastTime, System.currentTimeMillis());
                ToastUtil.INSTANCE.showToast("解锁成功");
                close();
            } else {
                // With no reward the dialog stays open, so another way on can be chosen.
                ToastUtil.INSTANCE.showToast("未获得奖励");
            }
        }, null);
    }

    public final void openPay() {
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        // Read on each tap, so a login made since the dialog opened counts.
        LoginInfoBean loginInfo = mmkv != null ? mmkv.decodeParcelable(SPKey.spKeyLoginBean, LoginInfoBean.class) : null;
        if (loginInfo == null) {
            // The login's isVip is not looked at, so the purchase opens after any completed login.
            LoginActivity.companion.start(activity, isVip -> PayActivity.Companion.start(activity, null));
        } else {
            PayActivity.Companion.start(activity, null);
        }
    }

    // Where a shared link leads: the app's page in Tencent's app store.
    public final String getShareUrl() {
        // The package name picks this app's page.
        return "https://a.app.qq.com/o/simple.jsp?pkgname=" + activity.getPackageName();
    }

    public final void shareToQq() {
        Tencent tencent = BaseApplication.Companion.getTencent();
        // Without the QQ SDK instance the tap does nothing and shows no message.
        if (tencent == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, activity.getString(R.string.app_name));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, activity.getString(R.string.vip_note));
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, getShareUrl());
        tencent.shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtil.INSTANCE.showToast("分享成功");
            }

            @Override
            public void onError(UiError uiError) {
                ToastUtil.INSTANCE.showToast("分享失败 " + uiError.errorMessage);
            }

            // A cancelled share shows nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int code) {
            }
        });
    }

    public final void shareToWx() {
        IWXAPI wxApi = BaseApplication.Companion.getWxApi();
        if (wxApi == null) {
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = getShareUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = activity.getString(R.string.app_name);
        message.description = activity.getString(R.string.vip_note);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time makes each transaction distinct, so WeChat's answer can be matched to its
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the link to a chat, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // true only means the request reached WeChat. The share's answer goes to WXEntryActivity,
        // which posts nothing for it and closes.
        if (!wxApi.sendReq(req)) {
            ToastUtil.INSTANCE.showToast("分享失败");
        }
    }
}
