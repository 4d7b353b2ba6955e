/*
 * Wraps a bitmap in a drawable that counts how many caches and how many displays hold it. Each
 * update changes its count under the object's lock and then checks whether the bitmap can be
 * recycled.
 */
package com.taldatix.quanquan.modules.chat.video.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class CountingBitmapDrawable extends BitmapDrawable {
    static final String TAG = "CountingBitmapDrawable";

    /**
     * Set by the first display reference and never cleared, so a bitmap that was only ever cached
     * is not recycled here.
     */
    private boolean displayed;
    private int cacheRefCount = 0;
    private int displayRefCount = 0;

    public CountingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void updateDisplayRef(boolean inUse) {
        synchronized (this) {
            if (inUse) {
                ++displayRefCount;
                displayed = true;
            } else {
                --displayRefCount;
            }
        }

        recycleIfUnused();
    }

    public void updateCacheRef(boolean inUse) {
        synchronized (this) {
            if (inUse) {
                ++cacheRefCount;
            } else {
                --cacheRefCount;
            }
        }

        recycleIfUnused();
    }

    private synchronized void recycleIfUnused() {
        // Example: cached once and shown once gives counts 1 and 1; releasing both gives 0 and 0
        // with displayed true, so the bitmap is recycled.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && displayed && hasValidBitmap()) {
            getBitmap().recycle();
        }
    }

    private synchronized boolean hasValidBitmap() {
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
