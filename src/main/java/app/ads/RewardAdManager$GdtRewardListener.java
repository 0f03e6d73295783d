package app.ads;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the ad as soon as it loads. Success is reported on video completion, independent of
 * onReward.
 */
public final class RewardAdManager$GdtRewardListener implements RewardVideoADListener {
    @Override
    public void onADLoad() {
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
        // A listener must have been set by show, or this throws.
        RewardAdManager.IncentiveListener listener = RewardAdManager.incentiveListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
        }
        RewardAdManager.IncentiveListener.IncentiveDefaults.onResult(listener, true, (String) null, (Integer) null, 6, (Object) null);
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
        // A null error is reported with a null message and code 0; the banner path passes a null
        // code instead.
        listener.onResult(false, (error != null) ? error.getErrorMsg() : null, (error != null) ? error.getErrorCode() : 0);
    }
}
