// Stand-in for the Pangle ad SDK's TTSplashAd (com.bytedance.sdk.openadsdk, not served): the open-screen ad is a
// plain full-size placeholder; a tap on it skips the ad, else its time is over 3 s after it is shown.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class TTSplashAd {
    /** How long the ad stays up once shown, in ms. */
    public static final long SHOW_TIME = 3000;

    private final Context context;
    private AdInteractionListener listener;
    private View view;

    TTSplashAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view != null) {
            return view;
        }
        TextView placeholder = new TextView(context);
        placeholder.setText("广告  点击跳过");
        placeholder.setTextSize(24);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Runnable timeOver = () -> {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        };
        placeholder.setOnClickListener(v -> {
            v.removeCallbacks(timeOver);
            if (listener != null) {
                listener.onAdSkip();
            }
        });
        placeholder.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.postDelayed(timeOver, SHOW_TIME);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeCallbacks(timeOver);
            }
        });
        view = placeholder;
        return view;
    }
}
