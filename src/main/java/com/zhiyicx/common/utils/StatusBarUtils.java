/*
 * Reports whether the status bar icons can be turned dark on this device and window.
 */
package com.zhiyicx.common.utils;

import android.os.Build;
import android.view.Window;

public final class StatusBarUtils {
    /**
     * Dark status bar icons can be asked for through the system UI flags.
     */
    private static final int TYPE_ANDROID_M = 3;

    private StatusBarUtils() {
    }

    /**
     * How dark status bar icons can be set on this window: {@link #TYPE_ANDROID_M}, or 0 where
     * they cannot, and a light status bar background would hide the icons.
     */
    public static int intgetType(Window window) {
        // Android M (API 23) added the light status bar system UI flag. A null window also gives
        // 0.
        return window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? TYPE_ANDROID_M : 0;
    }
}
