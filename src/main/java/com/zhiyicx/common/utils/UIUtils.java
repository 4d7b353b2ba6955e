/*
 * Resource helpers: a drawable sized for compound use, the window width, and a resource id looked
 * up by name in this app's package.
 */
package com.zhiyicx.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public final class UIUtils {

    private UIUtils() {
    }

    /**
     * The drawable with its bounds set to its intrinsic size, ready for setCompoundDrawables.
     */
    public static Drawable getCompoundDrawables(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, hence the intrinsic
        // bounds set here. An unknown resId makes getDrawable throw Resources.NotFoundException
        // before this line.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The id of the resource of the given type ("id", "drawable", ...) and name, 0 if none.
     */
    public static int getResourceByName(String name, String type, Context context) {
        // The lookup searches only this app's package, not the framework's, and it is slower than
        // using a compiled id.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
