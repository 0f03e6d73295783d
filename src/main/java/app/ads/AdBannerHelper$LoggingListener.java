package app.ads;

import com.talritor.connectator.utils.LogUtil;

public final class AdBannerHelper$LoggingListener implements AdBannerHelper.BannerListener {
    @Override
    public void onResult(boolean isSuccess, String errorMsg, Integer errorCode) {
        // A null message or code is printed as "null".
        LogUtil.INSTANCE.i("BannerTools  isSuccess=" + isSuccess + "  errorCode=" + errorCode + " errorMsg=" + errorMsg);
    }
}
