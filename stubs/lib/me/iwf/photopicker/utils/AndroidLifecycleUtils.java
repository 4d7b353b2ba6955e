// Stand-in for PhotoPicker (me.iwf.photopicker): whether a screen may still load pictures.
package me.iwf.photopicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class AndroidLifecycleUtils {

    /**
     * False once the activity behind the context is finishing or gone, when Glide must not load
     * into it.
     */
    public static boolean canLoadImage(Context context) {
        // Null gives false here, and true in PhotoPicker, which unwraps no ContextWrapper.
        if (context == null) {
            return false;
        }
        Context base = context;
        while (!(base instanceof Activity) && base instanceof ContextWrapper) {
            Context next = ((ContextWrapper) base).getBaseContext();
            if (next == base) {
                break;
            }
            base = next;
        }
        if (base instanceof Activity) {
            Activity activity = (Activity) base;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
