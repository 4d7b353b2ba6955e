/*
 * Shows short toasts through the application's context, so callers need not hold an Activity or
 * any other Context.
 */
package com.zhiyicx.common.utils;

import android.widget.Toast;

import com.zhiyicx.common.base.BaseApplication;

public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows a short toast from the application context.
     */
    public static void showToast(String message) {
        Toast.makeText(BaseApplication.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
