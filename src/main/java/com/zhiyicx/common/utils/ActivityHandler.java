/*
 * Tracks live activities in creation order as an application lifecycle callback. Created
 * activities are appended, destroyed ones are removed, and the other callbacks do nothing. The
 * list fills only after the application registers the singleton, so activities created earlier are
 * missing. finishAllActivityEcepteCurrent keeps the last one created that is still alive, which is
 * not necessarily the one in front.
 */
package com.zhiyicx.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the created activities in order, the newest last. The application registers it for the
 * activity callbacks.
 */
public final class ActivityHandler implements Application.ActivityLifecycleCallbacks {
    private static final ActivityHandler INSTANCE = new ActivityHandler();

    /**
     * Holds strong references to the activities until each one is destroyed.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityHandler() {
    }

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Finishes every activity except the newest one.
     */
    public void finishAllActivityEcepteCurrent() {
        // The loop starts at size minus 2 so the last entry is skipped. With A, B and C it
        // finishes B, then A; with zero or one activity it does nothing.
        for (int i = mActivities.size() - 2; i >= 0; i--) {
            mActivities.get(i).finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
