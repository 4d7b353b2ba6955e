/*
 * Resolves a color resource through the application context, so callers need no Context of their
 * own.
 */
package com.zhiyicx.common.utils;

import android.support.v4.content.ContextCompat;

import com.zhiyicx.common.base.BaseApplication;

public final class SkinUtils {

    private SkinUtils() {
    }

    public static int getColor(int colorResId) {
        return ContextCompat.getColor(BaseApplication.getContext(), colorResId);
    }
}
