/*
 * Smooth scroller that, on both the vertical and horizontal axis, brings the target item flush
 * with the list's start edge (top or left) rather than the nearest edge.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail.adapter;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;

/**
 * 指定item吸附到顶部显示
 */

public class StartSnapScroller extends LinearSmoothScroller {
    public StartSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

}
