// Stand-in for the GDT (Tencent ads) SDK's UnifiedBannerView (com.qq.e.ads.banner2, not served): a load fills the
// view with a plain placeholder ad and tells the listener it was received and shown.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private int refreshSeconds;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** Seconds between ad rotations; this stand-in always shows the same placeholder. */
    public void setRefresh(int seconds) {
        refreshSeconds = seconds;
    }

    public void loadAD() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        removeAllViews();
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listener.onADReceive();
        listener.onADExposure();
    }

    public void destroy() {
        removeAllViews();
    }
}
