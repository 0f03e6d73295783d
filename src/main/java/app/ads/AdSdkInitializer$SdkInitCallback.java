package app.ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both outcomes are only logged. initialize has already set its flag, so neither branch causes
 * another init.
 */
public final class AdSdkInitializer$SdkInitCallback implements TTAdSdk.Callback {
    @Override
    public void success() {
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
