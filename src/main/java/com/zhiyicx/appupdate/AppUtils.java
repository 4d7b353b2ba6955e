/*
 * Reads the version code of the running app's own package from the PackageManager.
 */
package com.zhiyicx.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's own version.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The result is 0 when the package is not found, so any published version code above 0
            // then counts as newer.
            return 0;
        }
    }
}
