/*
 * Blurs cheaply by resampling rather than with a convolution kernel: the picture is shrunk and
 * then enlarged with bilinear filtering.
 */
package com.zhiyicx.common.utils;

import android.graphics.Bitmap;

public final class FastBlur {
    private static final int SCALE = 8;

    private FastBlur() {
    }

    /**
     * A blurred copy of the bitmap at width x height: it is scaled down and back up with
     * filtering, which averages away the detail.
     */
    public static Bitmap blurBitmapForShortVideo(Bitmap bitmap, int width, int height) {
        // Both sizes are clamped to at least 1 because createScaledBitmap rejects zero sizes. For
        // example, 720x1280 goes through 90x160 and back, while a side of 5 divides to 0 and is
        // kept at 1.
        int w = Math.max(width, 1);
        int h = Math.max(height, 1);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(w / SCALE, 1), Math.max(h / SCALE, 1), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }
}
