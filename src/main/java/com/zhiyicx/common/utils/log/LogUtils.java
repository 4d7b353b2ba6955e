/*
 * Debug logging shortcuts. String.valueOf makes a null message log as the text "null" instead of
 * failing inside Log.d.
 */
package com.zhiyicx.common.utils.log;

import android.util.Log;

public final class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(DEFAULT_TAG, String.valueOf(message));
    }

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
