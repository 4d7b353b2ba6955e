/*
 * Two device helpers: the display metrics of a Context's resources, and hiding the soft keyboard
 * for a view.
 */
package com.zhiyicx.imsdk.utils.common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static void hideSoftKeyboard(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view returns early. The keyboard is located through the view's window token, so
        // the view should be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
