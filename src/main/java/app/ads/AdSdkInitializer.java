package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * initialized ensures init and start run only on the first call; contexts passed later are
 * ignored.
 */
public final class AdSdkInitializer {
    public static boolean initialized;
    public static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    // Builds the app-wide ad SDK configuration.
    public TTAdConfig createConfig(Context context) {
        TTAdConfig ttAdConfig = (new TTAdConfig.Builder()).appId("YOUR_APP_ID").allowShowNotify(true).debug(true).directDownloadNetworkType(new int[]{4, 3}).supportMultiProcess(false).customController(new AdSdkInitializer$PrivacyController()).build();
        Intrinsics.checkNotNullExpressionValue(ttAdConfig, "Builder()\n            .a…  })\n            .build()");
        return ttAdConfig;
    }

    public void initialize(Context context) {
        if (!initialized) {
            TTAdSdk.init(context, this.createConfig(context));
            TTAdSdk.start(new AdSdkInitializer$SdkInitCallback());
            initialized = true;
        }

    }

    /**
     * Every load path fetches the manager through here; it is looked up on each call, not cached.
     */
    public TTAdManager getAdManager2() {
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        Intrinsics.checkNotNullExpressionValue(mTTAdManager, "getAdManager()");
        return mTTAdManager;
    }

    /**
     * Rejects a null context, then initializes at most once.
     */
    public void ensureInitialized(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.initialize(context);
    }
}
