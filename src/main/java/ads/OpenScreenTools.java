package ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.talritor.connectator.ui.activity.MainActivity;

import app.ads.AdSdkInitializer;

/**
 * The open-screen ad: loaded into the splash's container; when it is skipped or its time is over
 * MainActivity opens in place of the splash. A load error goes to the callback instead.
 */
public final class OpenScreenTools {
    public static final OpenScreenTools INSTANCE = new OpenScreenTools();

    /** marker: unused; callers pass null. */
    public void showOpenScreen(Application application, Activity activity, FrameLayout container,
                               OpenScreenCallback callback, Object marker) {
        // AdSdkInitializer.initialize runs in BaseApplication.init, after the agreement; this
        // needs its manager.
        TTAdNative adNative = AdSdkInitializer.INSTANCE.getAdManager().createAdNative(application);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .build();
        // A failed load does not open MainActivity here; the callback's owner must move on itself.
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(message, code);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Skip and time-over both end the splash the same way.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        openMain(activity);
                    }

                    @Override
                    public void onAdTimeOver() {
                        openMain(activity);
                    }
                });
                // Clears what the container held, so only the ad's view shows.
                container.removeAllViews();
                container.addView(ad.getSplashView());
            }
        });
    }

    public void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // finish() takes the splash off the back stack, so Back from MainActivity does not return
        // to it.
        activity.finish();
    }

    public interface OpenScreenCallback {
        /**
         * Message first, code second: the reverse of the SDK's onError order.
         */
        void onError(String errorMsg, Integer errorCode);
    }
}
