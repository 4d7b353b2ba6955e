/*
 * Debounces taps per view by remembering, for each view, when its last accepted tap happened.
 */
package com.taldatix.quanquan.widget;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated taps: a tap on a view within a second of its last taken tap is not taken.
 */
public class AntiShakeUtils {
    private static final long INTERNAL_TIME = 1000;
    /**
     * Weak keys let a view's entry go once the view is collected; access is synchronized because
     * WeakHashMap is not thread-safe.
     */
    private static final Map<View, Long> LAST_CLICK_TIMES = new WeakHashMap<>();

    /**
     * Whether this tap on the view comes too soon after the last one taken (and is to be dropped).
     * A tap that is taken is remembered.
     */
    public static boolean isInvalidClick(View target) {
        // Time since boot, so wall-clock changes neither block nor free taps. Dropped taps are not
        // recorded: taps at 0, 600 and 1100 ms take the first and the third.
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_CLICK_TIMES) {
            Long last = LAST_CLICK_TIMES.get(target);
            if (last != null && now - last < INTERNAL_TIME) {
                return true;
            }
            LAST_CLICK_TIMES.put(target, now);
            return false;
        }
    }
}
