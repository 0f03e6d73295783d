// Stand-in for the Pangle ad SDK's TTCustomController (com.bytedance.sdk.openadsdk, not served): what the app lets
// the SDK read of the device.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean alist() {
        return true;
    }
}
