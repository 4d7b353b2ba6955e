/*
 * Stores the application as a static context and registers the activity tracker when the
 * application is created.
 */
package com.zhiyicx.common.base;

import android.app.Application;
import android.content.Context;

import com.zhiyicx.common.utils.ActivityHandler;

/**
 * The application's base: it keeps the application context for static helpers and lets
 * {@link ActivityHandler} follow the running activities.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set only in onCreate, so getContext returns null before the application has been
        // created.
        sContext = this;
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
    }

    public static Context getContext() {
        return sContext;
    }
}
