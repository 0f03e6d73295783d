package app.ads;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each download callback only rejects a null fileName or appName; no progress or state is acted
 * on. It is attached only to ads with interaction type 4.
 */
public final class AdBannerHelper$DownloadLogger implements TTAppDownloadListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(appName, "appName");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(appName, "appName");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(appName, "appName");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(appName, "appName");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(appName, "appName");
    }
}
