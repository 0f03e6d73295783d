// Stand-in for the Pangle ad SDK's TTRewardVideoAd (com.bytedance.sdk.openadsdk, not served): showing it plays no
// video; it is skipped and closed without a reward, unless a test has called grantNextReward().
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public final class TTRewardVideoAd {
    private static boolean grantNext;
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** For tests: the next video shown is watched to its end and earns its reward. */
    public static void grantNextReward() {
        grantNext = true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        boolean granted = grantNext;
        grantNext = false;
        listener.onAdShow();
        if (granted) {
            listener.onVideoComplete();
            listener.onRewardVerify(true, slot.getRewardAmount(), String.valueOf(slot.getRewardName()), 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        } else {
            listener.onSkippedVideo();
        }
        listener.onAdClose();
    }
}
