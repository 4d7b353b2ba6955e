/*
 * Clears every notification the app has posted; cancelAll is skipped when the system returns no
 * NotificationManager.
 */
package com.taldatix.quanquan.utils;

import android.app.NotificationManager;
import android.content.Context;

/**
 * The app's notifications in the status bar.
 */
public final class NotificationUtil {

    private NotificationUtil() {
    }

    public static void cancelAllNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
