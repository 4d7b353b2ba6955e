/*
 * Holds one static API-level check. The private constructor keeps the class from being
 * instantiated.
 */
package com.taldatix.quanquan.modules.chat.video.image;

import android.os.Build;

/**
 * Platform checks of the image loader.
 */
final class SdkCompat {
    private SdkCompat() {
    }

    /**
     * From Honeycomb on, bitmap pixels live on the heap and need no reference counting.
     */
    static boolean isNewerSdk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
