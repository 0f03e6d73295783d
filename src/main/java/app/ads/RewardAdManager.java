/*
 * Loads one rewarded video and shows it as soon as it is ready, from either the TT SDK or the qq.e
 * SDK, and reports the outcome to an IncentiveListener. show stores the context, activity and
 * listener in static fields that every callback reads later, so a later show redirects the results
 * of a still-pending earlier request to the newest listener. A networkType of 0, given directly or
 * taken from ConsentManager when null, picks loadGdtRewardAd; any other value picks loadRewardAd
 * with a fresh RewardVideoLoader. A rewarded close or a completed video reports true, and failures
 * report false with a message and code.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class RewardAdManager {
    public static RewardVideoAD rewardAd;
    public static RewardVideoLoader loader;
    public static TTAdNative adNative;
    /**
     * These static references keep the last context and activity until the next show replaces
     * them; nothing in this class resets them.
     */
    public static Context context;
    public static Activity activity;
    public static IncentiveListener incentiveListener;

    public static final RewardAdManager INSTANCE = new RewardAdManager();

    public void show(Context mContext, Activity mActivity, IncentiveListener mIncentiveListener, Integer networkType) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");

        Intrinsics.checkNotNullParameter(mActivity, "mActivity");

        Intrinsics.checkNotNullParameter(mIncentiveListener, "mIncentiveListener");
        context = mContext;
        activity = mActivity;
        incentiveListener = mIncentiveListener;
        // For example, show(..., 1) takes the TT path whatever ConsentManager reports, while null
        // defers to it.
        int targetType = (networkType != null) ? networkType : ConsentManager.INSTANCE.networkType(mContext);
        if (targetType == 0) {
            loadGdtRewardAd();
        } else {
            loadRewardAd();
        }
    }

    public void loadRewardAd() {
        adNative = AdSdkInitializer.INSTANCE.getAdManager().createAdNative(context);
        // Asks for a standard load with a reward of 123 named "金币".
        AdSlot adSlot = (new AdSlot.Builder()).setCodeId("YOUR_REWARD_CODE_ID").setAdLoadType(TTAdLoadType.LOAD).setRewardAmount(123).setRewardName("金币").build();

        // A new loader per request starts with no held video, so the first ad it receives is the
        // one shown.
        loader = new RewardVideoLoader(activity);
        // If createAdNative gives null, no request is made and the listener hears nothing.
        if (adNative != null) {
            adNative.loadRewardVideoAd(adSlot, loader);
        }
    }

    public void loadGdtRewardAd() {
        // Throws Kotlin's UninitializedPropertyAccessException when show has not stored a context.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
        }
        // The static field is overwritten, and GdtRewardListener.onADLoad shows whatever ad it
        // holds at that moment.
        rewardAd = new RewardVideoAD(context, "YOUR_GDT_REWARD_ID", new GdtRewardListener(), false);
        if (rewardAd != null) {
            rewardAd.loadAD();
        }
    }

    public static void show$default(RewardAdManager manager, Context mContext, Activity mActivity, IncentiveListener mIncentiveListener, Integer networkType, int mask, Object object) {
        // Bit 8 marks networkType as defaulted: mask 8 turns even a passed 1 into null, so
        // ConsentManager picks the SDK.
        if ((mask & 8) != 0) {
            networkType = null;
        }

        manager.show(mContext, mActivity, mIncentiveListener, networkType);
    }

    public interface IncentiveListener {
        void onResult(boolean isSuccess, String errorMsg, Integer errorCode);

        public final class IncentiveDefaults {
            public static void onResult(IncentiveListener listener, boolean isSuccess, String errorMsg, Integer errorCode, int mask, Object object) {
                if (object != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onListener");
                }

                // Uses the same mask rule as the banner defaults: bit 2 gives "" for errorMsg, bit
                // 4 gives 0 for errorCode, and a non-null last argument throws.
                listener.onResult(isSuccess, (mask & 2) != 0 ? "" : errorMsg, (mask & 4) != 0 ? Integer.valueOf(0) : errorCode);
            }
        }
    }

    public static final class RewardVideoLoader implements TTAdNative.RewardVideoAdListener {

        /**
         * The first ad this loader receives; it stays set after showing, so the duplicate callback
         * for that ad is ignored.
         */
        public TTRewardVideoAd rewardVideo;

        public final Activity activity;

        @Override
        public void onError(int code, String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Each callback that reads the static listener throws
            // UninitializedPropertyAccessException when show has never set it.
            IncentiveListener listener = RewardAdManager.incentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }

            listener.onResult(false, message, code);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            handleLoadedAd(ad);
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            handleLoadedAd(ad);
        }

        /**
         * Both the load callback and the cached-with-ad callback arrive here. The held video is
         * kept after it is shown, so the second callback for the same ad is ignored; the failure
         * branch is taken only for another ad while a video is still held.
         */
        public void handleLoadedAd(TTRewardVideoAd ad) {
            if (this.rewardVideo == ad) {
                return;
            }
            if (this.rewardVideo != null) {
                IncentiveListener listener = RewardAdManager.incentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }
                listener.onResult(false, "未加载到广告", 9999);
            } else {
                this.rewardVideo = ad;
                // The interaction listener is attached before showing, so the close, error and
                // reward callbacks of this showing reach it.
                ad.setRewardAdInteractionListener(new RewardInteractionListener(activity));
                this.showAd();
            }
        }

        public void showAd() {
            TTRewardVideoAd video = this.rewardVideo;
            // From handleLoadedAd the video is already set, so this 9999 report only happens when
            // showAd runs before any ad has arrived.
            if (video == null) {
                IncentiveListener listener = RewardAdManager.incentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }
                listener.onResult(false, "广告未加载", 9999);

            } else {
                video.showRewardVideoAd(this.activity);
            }
        }

        @Override
        public void onRewardVideoCached() {

        }


        public RewardVideoLoader(Activity mActivity) {
            Intrinsics.checkNotNullParameter(mActivity, "mActivity");

            activity = mActivity;
        }

        public static final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
            /**
             * False until onRewardArrived reports a valid reward, so closing before that reports
             * failure.
             */
            public boolean rewarded;

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdClose() {
                IncentiveListener listener = RewardAdManager.incentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }
                // Mask 6 blanks the message and code: a rewarded close gives (true, "", 0) and an
                // unrewarded one gives (false, "", 0).
                IncentiveListener.IncentiveDefaults.onResult(listener,
                        this.rewarded, null, null, 6, null);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                IncentiveListener listener = RewardAdManager.incentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }
                // A playback error is reported with code 4343, separately from the close report
                // that may follow.
                listener.onResult(false, "展示出错", 4343);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                Intrinsics.checkNotNullParameter(rewardName, "rewardName");

                // Only null checks run here; the reported outcome depends on onRewardArrived
                // alone.
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");

                // A later call overwrites an earlier one, so the last validity reported before
                // close wins.
                this.rewarded = isRewardValid;
            }

            public final WeakReference<Context> contextRef;

            public RewardInteractionListener(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The activity passed in by the loader is held only weakly.
                this.contextRef = new WeakReference<>(context);
            }
        }
    }

    public static final class GdtRewardListener implements RewardVideoADListener {
        @Override
        public void onADLoad() {
            // Reads the static field, so the ad shown is the one most recently created by
            // loadGdtRewardAd.
            RewardVideoAD ad = RewardAdManager.rewardAd;
            if (ad != null) {
                ad.showAD();
            }

        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onADShow() {
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public void onReward(Map<String, Object> map) {
        }

        @Override
        public void onADClick() {
        }

        @Override
        public void onVideoComplete() {
            RewardAdManager.IncentiveListener listener = RewardAdManager.incentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }
            // On this path success is reported when the video finishes; onReward and onADClose
            // report nothing.
            RewardAdManager.IncentiveListener.IncentiveDefaults.onResult(listener, true, null, null, 6, null);
        }

        @Override
        public void onADClose() {
        }

        @Override
        public void onError(AdError error) {
            RewardAdManager.IncentiveListener listener = RewardAdManager.incentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }
            // A null error gives (false, null, 0); unlike the banner path, the code defaults to 0
            // rather than null.
            listener.onResult(false, (error != null) ? error.getErrorMsg() : null, (error != null) ? error.getErrorCode() : 0);
        }
    }
}
