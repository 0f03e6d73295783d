package app.ads;

import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any dislike selection empties the whole container, which removes the shown banner.
 */
public final class AdBannerHelper$DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final FrameLayout layout;

    public AdBannerHelper$DislikeListener(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.layout.removeAllViews();
    }

    @Override
    public void onCancel() {
    }
}
