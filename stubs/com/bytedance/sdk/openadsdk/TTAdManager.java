// Stand-in for the Pangle ad SDK's TTAdManager (com.bytedance.sdk.openadsdk, not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
