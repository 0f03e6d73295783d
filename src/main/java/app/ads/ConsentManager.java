package app.ads;

import android.content.Context;

import com.talritor.connectator.R;
import com.talritor.connectator.utils.SPKey;
import com.talritor.connectator.utils.SpUtils;

/**
 * Decides whether ads may show, and which network serves them.
 */
public final class ConsentManager {
    public static final ConsentManager INSTANCE = new ConsentManager();

    /**
     * True once the first-launch agreement was accepted and while the server's ad switch is on.
     */
    public boolean isConsented() {
        // Both defaults keep ads off: with nothing stored the launch counts as first, and the
        // switch reads false.
        return !SpUtils.INSTANCE.getBoolean(SPKey.spKeyFirstSplash, true)
                && SpUtils.INSTANCE.getBoolean(SPKey.spKeyBooleanAd, false);
    }

    /**
     * 0: GDT serves the ads; any other value: Pangle. Set by the ad_network setting.
     */
    public int networkType(Context context) {
        // Read from resources on each call.
        return context.getResources().getInteger(R.integer.ad_network);
    }
}
