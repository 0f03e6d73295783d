// Stand-in for the Pangle ad SDK's TTNativeExpressAd (com.bytedance.sdk.openadsdk, not served): render makes a plain
// placeholder view of the accepted size and hands it to the interaction listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTNativeExpressAd {
    /** Opens a landing page in the browser (4 would be an app download). */
    public static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context context;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;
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
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(context);
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(Math.round(slot.getExpressViewAcceptedWidth() * density),
                Math.round(slot.getExpressViewAcceptedHeight() * density)));
        view = placeholder;
        if (listener != null) {
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        }
    }

    public void destroy() {
        view = null;
        listener = null;
    }
}
