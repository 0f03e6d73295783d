/*
 * Shows one banner ad inside a caller's FrameLayout, taken from one of two ad SDKs. show checks
 * ConsentManager, empties the container, and stores the context, activity and a logging listener
 * in fields. It then picks loadBanner (the qq.e UnifiedBannerView) when networkType is 0, and
 * loadExpressBanner (the TT express ad) otherwise. On the express path a loaded ad goes through
 * bindExpressAd and render, and its view enters the container only in onRenderSuccess. Each
 * outcome reaches listener.onResult, and clearAds and release destroy the single banner view and
 * express ad the fields hold.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talritor.connectator.utils.LogUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdBannerHelper {
    /**
     * Set only by show; it is read for the screen size, the dislike dialog and the
     * UnifiedBannerView, so a load method called before show runs with null.
     */
    public Activity activity;
    public BannerListener listener;
    /**
     * Set only by show and passed to createAdNative in loadExpressBanner.
     */
    public Context context;
    public UnifiedBannerView bannerView;
    /**
     * Replaced on every express load; neither clearAds nor release resets it.
     */
    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;

    public void show(Context mContext, Activity mActivity, FrameLayout adContainer) {
        // Without consent the container and held ads are cleared, but context, activity and
        // listener keep whatever an earlier call stored.
        if (!ConsentManager.INSTANCE.isConsented()) {
            clearAds(adContainer);
            return;
        }
        this.context = mContext;
        this.activity = mActivity;
        this.listener = new LoggingListener();
        // Clearing here destroys the previous express ad or banner view before a new one is
        // requested, so the container never mixes the two kinds.
        clearAds(adContainer);
        if (ConsentManager.INSTANCE.networkType(mContext) == 0) {
            loadBanner(adContainer);
        } else {
            loadExpressBanner(adContainer);
        }
    }

    /**
     * Requests one express banner whose accepted size is the full screen width by a quarter of it,
     * both passed through DisplayUtils.toDp.
     */
    public void loadExpressBanner(final FrameLayout container) {
        adNative = AdSdkInitializer.INSTANCE.getAdManager().createAdNative(context);

        container.removeAllViews();

        Point point = new Point();
        Display display = null;
        // With no activity or window manager the point stays at (0, 0), so both requested sizes
        // come from zero.
        if (activity != null && activity.getWindowManager() != null) {
            display = activity.getWindowManager().getDefaultDisplay();
        }
        if (display != null) {
            display.getSize(point);
        }
        float expressViewWidth = DisplayUtils.toDp(container.getContext(), point.x);
        // For a 1080-pixel-wide screen, the width is toDp(1080) and the height is toDp(270).
        float expressViewHeight = DisplayUtils.toDp(container.getContext(), point.x / 4f);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        // If createAdNative gives null, no request is made and the listener hears nothing.
        if (adNative != null) {
            adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Intrinsics.checkNotNullParameter(message, "message");
                    if (listener != null) {
                        listener.onResult(false, message, code);
                    }
                    // A failed load also removes whatever banner the container showed before.
                    container.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> ads) {
                    Intrinsics.checkNotNullParameter(ads, "ads");
                    // An empty list reports code 9999 and leaves the held express ad and the
                    // container as they were.
                    if (ads.isEmpty()) {
                        if (listener != null) {
                            listener.onResult(false, "没有广告", 9999);
                        }
                        return;
                    }
                    // The older ad is destroyed before the field is overwritten, so only one
                    // express ad is held at a time.
                    if (expressAd != null) {
                        expressAd.destroy();
                    }
                    expressAd = ads.get(0);
                    // Listeners are bound before render because render's result arrives through
                    // the onRenderSuccess or onRenderFail set there.
                    bindExpressAd(expressAd, container);
                    // This else branch covers a list whose first element is null.
                    if (expressAd != null) {
                        expressAd.render();
                    } else {
                        if (listener != null) {
                            listener.onResult(false, "没有广告", 9999);
                        }
                    }
                }
            });
        }
    }

    /**
     * Attaches the interaction listener, the dislike callback and, for download ads, a download
     * listener to an ad before it is rendered; the rendered view enters adContainer only when
     * rendering succeeds.
     */
    public void bindExpressAd(TTNativeExpressAd expressAd, FrameLayout adContainer) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Intrinsics.checkNotNullParameter(view, "view");

            }

            @Override
            public void onAdShow(View view, int type) {
                Intrinsics.checkNotNullParameter(view, "view");

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Intrinsics.checkNotNullParameter(view, "view");

                Intrinsics.checkNotNullParameter(msg, "msg");

                if (listener != null) {
                    listener.onResult(false, msg, code);
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Intrinsics.checkNotNullParameter(view, "view");

                if (listener != null) {
                    // Mask 6 makes BannerDefaults swap in an empty message and code 0, so the
                    // listener gets (true, "", 0).
                    BannerListener.BannerDefaults.onResult(listener, true, null, null, 6, null);
                }
                // Emptying the container first keeps exactly one rendered view in it.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });

        // setDislikeCallback does not read the boolean argument; choosing an option in the dislike
        // dialog empties the container through DislikeListener.
        setDislikeCallback(expressAd, false, adContainer);

        // 4: download-type interaction
        if (expressAd.getInteractionType() != 4) {
            // Ads of any other interaction type get no download listener.
            return;
        }

        // DownloadLogger only null-checks its arguments, so download progress reaches neither the
        // listener nor the log.
        expressAd.setDownloadListener(new DownloadLogger());
    }

    /**
     * Destroys and detaches any earlier banner view, builds a new one bound to the stored
     * activity, adds it to parent with createLayoutParams and starts loading.
     */
    public void loadBanner(FrameLayout parent) {
        if (bannerView != null) {
            parent.removeView(bannerView);
            bannerView.destroy();
        }

        bannerView = new UnifiedBannerView(this.activity, "YOUR_GDT_BANNER_ID", new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {}

            @Override
            public void onADExposure() {}

            // A closed banner is reported as (true, "", 0), the same result as a rendered express
            // banner.
            @Override
            public void onADClosed() {
                if (listener != null) {
                    BannerListener.BannerDefaults.onResult(listener, true, null, null, 6, null);
                }
            }

            @Override
            public void onADClicked() {}

            @Override
            public void onADLeftApplication() {}

            @Override
            public void onNoAD(AdError error) {
                if (listener != null) {
                    // A null error gives (false, null, null); otherwise the SDK's message and
                    // boxed code are passed on.
                    listener.onResult(false, error != null ? error.getErrorMsg() : null, error != null ? error.getErrorCode() : null);
                }
            }
        });
        bannerView.setRefresh(30);

        // The view is attached to the parent before loadAD is called.
        parent.addView(bannerView, createLayoutParams());
        if (bannerView != null) {
            bannerView.loadAD();
        }
    }

    /**
     * With consent this does nothing; without it, it empties the container and destroys the held
     * ads just as clearAds does.
     */
    public void clearIfDisallowed(FrameLayout adContainer) {
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        if (!ConsentManager.INSTANCE.isConsented()) {
            clearAds(adContainer);
        }
    }

    /**
     * Destroys and forgets both held ads and empties the container, keeping listener, activity and
     * context for the next load; a second call finds both fields null and only empties the
     * container again.
     */
    public void clearAds(FrameLayout container) {
        container.removeAllViews();
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        bannerView = null;
        expressAd = null;
    }

    public FrameLayout.LayoutParams createLayoutParams() {
        Point point = new Point();
        Display display = null;
        if (activity != null && activity.getWindowManager() != null) {
            display = activity.getWindowManager().getDefaultDisplay();
        }
        if (display != null) {
            display.getSize(point);
        }

        // The size is full screen width by width / 6.4, rounded: a 1080-pixel screen gives 1080 by
        // 169 (168.75 rounded), and without a display both are 0.
        return new FrameLayout.LayoutParams(point.x, Math.round(point.x / 6.4f));
    }

    /**
     * Unlike clearAds, this leaves the container alone but also drops the listener, activity and
     * context. Callbacks still pending afterwards see a null listener and report nothing, and show
     * must run again before another load.
     */
    public void release() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (bannerView != null) {
            bannerView.destroy();
        }
        expressAd = null;
        bannerView = null;
        listener = null;
        activity = null;
        context = null;
    }

    public void setDislikeCallback(TTNativeExpressAd ad, boolean enabled, FrameLayout layout) {
        // The dialog is tied to the stored activity and removes the views of layout when the user
        // picks an option.
        ad.setDislikeCallback(activity, new DislikeListener(layout));
    }

    public interface BannerListener {
        void onResult(boolean isSuccess, String errorMsg, Integer errorCode);

        public final class BannerDefaults {
            /**
             * Fills defaulted arguments from mask: bit 2 replaces errorMsg with "" and bit 4
             * replaces errorCode with 0, so mask 6 sends (isSuccess, "", 0). A non-null last
             * argument throws UnsupportedOperationException.
             */
            public static void onResult(BannerListener listener, boolean isSuccess, String errorMsg, Integer errorCode, int mask, Object object) {
                if (object != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onListener");
                }

                listener.onResult(isSuccess, (mask & 2) != 0 ? "" : errorMsg, (mask & 4) != 0 ? Integer.valueOf(0) : errorCode);
            }
        }
    }

    public static final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
        public final FrameLayout layout;

        public DislikeListener(FrameLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onShow() {
        }

        @Override
        public void onSelected(int position, String value, boolean enforce) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Any selection empties the container, whatever position or value was chosen; onShow
            // and onCancel leave it untouched.
            this.layout.removeAllViews();
        }

        @Override
        public void onCancel() {
        }
    }

    public static final class DownloadLogger implements TTAppDownloadListener {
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

    public static final class LoggingListener implements AdBannerHelper.BannerListener {
        @Override
        public void onResult(boolean isSuccess, String errorMsg, Integer errorCode) {
            // Every result, success or failure, is written at info level through LogUtil with a
            // fixed "BannerTools" prefix.
            LogUtil.INSTANCE.i("BannerTools  isSuccess=" + isSuccess + "  errorCode=" + errorCode + " errorMsg=" + errorMsg);
        }
    }
}
