package com.talritor.connectator.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes messages to android.util.Log at debug, error, verbose and warn level, cutting any message
 * longer than 3000 characters into numbered pieces. The two-argument d, e, v and w share one
 * splitting routine, and the one-argument overloads pass the class's simple name, "LogUtil", as
 * the tag. The i methods only check their arguments, and both showLog methods have empty bodies,
 * so they write nothing. The static block sets up the instance and both constants before any call.
 */
public final class LogUtil {

    public static final LogUtil INSTANCE;
    private static final String LOG_TAG;
    /**
     * Maximum characters per Log call; set to 3000 in the static block.
     */
    private static final int LOG_MAX_LENGTH;


    public final String getLogTag() {
        return LOG_TAG;
    }

    // 超长日志按 LOG_MAX_LENGTH 分段输出, 每段的 tag 后追加段号
    public final void d(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int strLength = msg.length();
        int i = 0;
        // A message of exactly 3000 characters is still logged whole; only longer ones are split.
        if (strLength > LOG_MAX_LENGTH) {
            // times counts full pieces: a 7000-character message gives times 2, pieces [0,3000)
            // tagged tag+"0" and [3000,6000) tagged tag+"1", and the remainder [6000,7000) tagged
            // tag+"2".
            int times = strLength / LOG_MAX_LENGTH;

            for (int end = times; i < end; ++i) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = LOG_MAX_LENGTH + startIndex;
                // The index appended to the tag keeps the pieces apart and in order in the log
                // output.
                String chunkTag = tag + i;
                String chunk = msg.substring(startIndex, endIndex);
                Log.d(chunkTag, chunk);
            }

            // Skipped when the length is an exact multiple, such as 6000, so no empty last piece
            // is written.
            if (strLength % LOG_MAX_LENGTH > 0) {
                String lastTag = tag + times;
                int lastStart = times * LOG_MAX_LENGTH;
                String lastChunk = msg.substring(lastStart, strLength);
                Log.d(lastTag, lastChunk);
            }
        } else {
            Log.d(tag, msg);
        }

    }

    // 只校验参数, 不输出日志
    public final void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    /**
     * Same splitting as d, written at error level.
     */
    public final void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int strLength = msg.length();
        int i = 0;
        if (strLength > LOG_MAX_LENGTH) {
            int times = strLength / LOG_MAX_LENGTH;

            for (int end = times; i < end; ++i) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = LOG_MAX_LENGTH + startIndex;
                String chunkTag = tag + i;
                String chunk = msg.substring(startIndex, endIndex);
                Log.e(chunkTag, chunk);
            }

            if (strLength % LOG_MAX_LENGTH > 0) {
                String lastTag = tag + times;
                int lastStart = times * LOG_MAX_LENGTH;
                String lastChunk = msg.substring(lastStart, strLength);
                Log.e(lastTag, lastChunk);
            }
        } else {
            Log.e(tag, msg);
        }

    }

    /**
     * Same splitting as d, written at verbose level.
     */
    @SuppressLint("SuspiciousIndentation")
    public final void v(String tag,String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int strLength = msg.length();
        int i = 0;
        if (strLength > LOG_MAX_LENGTH) {
            int times = strLength / LOG_MAX_LENGTH;

            for (int end = times; i < end; ++i) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = LOG_MAX_LENGTH + startIndex;
                String chunkTag = tag + i;
                String chunk = msg.substring(startIndex, endIndex);
                Log.v(chunkTag, chunk);
            }

            if (strLength % LOG_MAX_LENGTH > 0) {
                String lastTag = tag + times;
                int lastStart = times * LOG_MAX_LENGTH;
                String lastChunk = msg.substring(lastStart, strLength);
                Log.v(lastTag, lastChunk);
            }
        } else {
            Log.v(tag, msg);
        }

    }

    /**
     * Same splitting as d, written at warn level.
     */
    public final void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        int strLength = msg.length();
        int i = 0;
        if (strLength > LOG_MAX_LENGTH) {
            int times = strLength / LOG_MAX_LENGTH;

            for (int end = times; i < end; ++i) {
                int startIndex = i * LOG_MAX_LENGTH;
                int endIndex = LOG_MAX_LENGTH + startIndex;
                String chunkTag = tag + i;
                String chunk = msg.substring(startIndex, endIndex);
                Log.w(chunkTag, chunk);
            }

            if (strLength % LOG_MAX_LENGTH > 0) {
                String lastTag = tag + times;
                int lastStart = times * LOG_MAX_LENGTH;
                String lastChunk = msg.substring(lastStart, strLength);
                Log.w(lastTag, lastChunk);
            }
        } else {
            Log.w(tag, msg);
        }

    }

    public final void d(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        d(LOG_TAG, msg);
    }

    public final void i(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Delegates to i, so nothing reaches the log.
        i(LOG_TAG, msg);
    }

    public final void e(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        e(LOG_TAG, msg);
    }

    public final void v(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        v(LOG_TAG, msg);
    }

    public final void w(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        w(LOG_TAG, msg);
    }

    /**
     * Empty body, so calls have no effect.
     */
    public final void showLog(String msg) {
    }

    public final void showLog(String msg, String tag) {
    }

    private LogUtil() {}

    static {
        // INSTANCE must be created before LOG_TAG, which reads INSTANCE.getClass(); the reverse
        // order would throw NullPointerException during class initialization.
        INSTANCE = new LogUtil();
        LOG_TAG = INSTANCE.getClass().getSimpleName();
        LOG_MAX_LENGTH = 3000;
    }
}
