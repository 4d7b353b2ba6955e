/*
 * Reads an image file's size and mime type without decoding its pixels.
 */
package com.zhiyicx.common.utils;

import android.graphics.BitmapFactory;

public final class DrawableProvider {

    private DrawableProvider() {
    }

    /**
     * Reads only the size and mime type of the image file (outWidth, outHeight, outMimeType).
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, the call decodes no pixels and only fills options. Callers
        // should check outWidth and outHeight before trusting them, because a file that can't be
        // read gives no valid size.
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
