package app.ads;

import android.content.Context;

public final class DisplayUtils {
    /**
     * Pixels to dp at the screen's density.
     */
    public static float toDp(Context context, float px) {
        // E.g. 300 px at density 3.0 gives 100 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }
}
