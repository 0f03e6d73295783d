// Stand-in for the Pangle ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk, not served): render makes a plain
// placeholder view of the accepted size and hands it to the interaction listener. Its close mark (关闭) reports a
// selection to the dislike callback, as the SDK's dislike choice does.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTNativeExpressAd {
    /** Opens a landing page in the browser (4 would be an app download). */
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * This stub drops the download listener and never reports to it, while Pangle's reports an app
     * download's progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout placeholder = new FrameLayout(context);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(Math.round(slot.getExpressViewAcceptedWidth() * density),
                Math.round(slot.getExpressViewAcceptedHeight() * density)));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        placeholder.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setContentDescription("关闭");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(mark -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        int size = Math.round(24 * density);
        placeholder.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        view = placeholder;
        // This stub calls only onRenderSuccess, while Pangle's also calls onAdShow when the ad is
        // shown and onAdClicked on a tap.
        if (listener != null) {
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        }
    }

    public void destroy() {
        view = null;
        listener = null;
    }
}
