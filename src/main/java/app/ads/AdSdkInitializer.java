/*
 * Starts the TT ad SDK at most once per process and hands its manager to the ad helpers.
 * initialize builds the config, calls TTAdSdk.init and start, then sets the static initialized
 * flag, so later calls, including those through ensureInitialized, do nothing. The config turns on
 * notifications and debug mode, disables multi-process support and installs PrivacyController.
 * SdkInitCallback only logs how startup ended.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import kotlin.jvm.internal.Intrinsics;

public final class AdSdkInitializer {
    /**
     * Static, so it spans every use of INSTANCE; it is set once start has been requested, not when
     * the SDK reports success.
     */
    public static boolean initialized;
    public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    // Builds the app-wide ad SDK configuration.
    public TTAdConfig createConfig(Context context) {
        // A new config object is built on each call, and only initialize uses it, once.
        return new TTAdConfig.Builder().appId("YOUR_APP_ID").allowShowNotify(true).debug(true).directDownloadNetworkType(new int[]{4, 3}).supportMultiProcess(false).customController(new PrivacyController()).build();
    }

    public void initialize(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, this.createConfig(context));
            TTAdSdk.start(new SdkInitCallback());
            initialized = true;
        }

    }

    public TTAdManager getAdManager() {
        // Does not call initialize itself; the Intrinsics check throws if the SDK returns null.
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(mTTAdManager, "getAdManager()");
        return mTTAdManager;
    }

    public void ensureInitialized(Context context) {
        // Rejects a null context before delegating to initialize.
        Intrinsics.checkNotNullParameter(context, "context");
        this.initialize(context);
    }

    // Restricts device identifiers and unavailable capabilities.
    public static final class PrivacyController extends TTCustomController {
        @Override
        public boolean isCanUseAndroidId() {
            // Each override in this controller returns false or null, so the SDK gets no Android
            // ID, phone-state access, IMEI or OAID from it.
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public String getDevImei() {
            return null;
        }

        @Override
        public String getDevOaid() {
            return null;
        }

        @Override
        public boolean alist() {
            return false;
        }
    }

    public static final class SdkInitCallback implements TTAdSdk.Callback {
        @Override
        public void success() {
            // Success logs whether TTAdSdk.isSdkReady is true; both outcomes are logged at info
            // level under the tag "TTAdManagerHolder".
            String message = "success: " + TTAdSdk.isSdkReady();
            Log.i("TTAdManagerHolder", message);
        }

        @Override
        public void fail(int code, String msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            String message = "fail:  code = " + code + " msg = " + msg;
            Log.i("TTAdManagerHolder", message);
        }
    }
}
