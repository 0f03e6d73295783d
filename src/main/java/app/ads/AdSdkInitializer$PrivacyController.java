package app.ads;

import com.bytedance.sdk.openadsdk.TTCustomController;

// Restricts device identifiers and unavailable capabilities.
public final class AdSdkInitializer$PrivacyController extends TTCustomController {
    /**
     * Returning false or null here withholds Android ID, phone state, IMEI and OAID from the SDK.
     * alist also returns false.
     */
    @Override
    public boolean isCanUseAndroidId() {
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
