// Stand-in for UMeng's MobclickAgent (not served): records each event in memory and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    /** Recorded events, oldest first: the event id and its label or attribute map. */
    public static final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
        events.add(new Object[]{eventId, label});
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(new Object[]{eventId, map});
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
