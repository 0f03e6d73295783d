// Stand-in for the Pangle ad SDK's TTAdSdk (com.bytedance.sdk.openadsdk, not served): init keeps the configuration,
// start makes the SDK ready; its ads are plain placeholders made on this machine.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "init the SDK before start");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
