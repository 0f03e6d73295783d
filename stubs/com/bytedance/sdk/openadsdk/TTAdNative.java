// Stand-in for the Pangle ad SDK's TTAdNative (com.bytedance.sdk.openadsdk, not served): once the SDK is started a
// load delivers the ads asked for, each a plain placeholder (a reward video through both its load and its cached
// callbacks); before that it answers with an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    /**
     * This stub calls the listener before the load method returns, while Pangle's calls it later,
     * once the ad has arrived over the network.
     */
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!TTAdSdk.isSdkReady()) {
            listener.onError(4000, "SDK not started");
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.getAdCount(); i++) {
            ads.add(new TTNativeExpressAd(context, slot));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!TTAdSdk.isSdkReady()) {
            listener.onError(4000, "SDK not started");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        if (!TTAdSdk.isSdkReady()) {
            listener.onError(4000, "SDK not started");
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(context));
    }
}
