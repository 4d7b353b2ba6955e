/*
 * Gives a RecyclerView a vertical, top-to-bottom linear layout. Each smoothScrollToPosition call
 * builds a fresh LinearSmoothScroller that spends more time per inch and places the target row at
 * the top of the list.
 */
package com.taldatix.quanquan.widget.linearlayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * A vertical list whose smooth scrolls to a row run slower than the default one, and end with
 * the row at the top of the list.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    /**
     * Milliseconds to scroll one inch (the default is 25).
     */
    private static final float MILLISECONDS_PER_INCH = 100f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This is the time per pixel: at 480 dpi it is 100 / 480 ≈ 0.21 ms, so 1000 pixels
                // take about 208 ms, four times the default 25-per-inch pace.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }

            @Override
            protected int getVerticalSnapPreference() {
                // The target's top lines up with the list's top, instead of the scroller moving
                // only as far as needed to bring the row into view.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
