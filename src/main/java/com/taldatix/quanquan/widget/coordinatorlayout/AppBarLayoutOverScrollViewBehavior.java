/*
 * Extends the app bar behaviour with two extras. A one-time offset listener turns the bar's
 * vertical offset into a collapse fraction for the listener. Touch scrolls that pull down while
 * the header is fully open and the scrolling child is at its top are consumed and turned into a
 * stretch. The stretch is kept in mOverScroll and scales the first child; on release a long enough
 * pull reports a refresh, then the stretch snaps back. mRefreshShown makes onRefreshShow fire once
 * per pull.
 */
package com.taldatix.quanquan.widget.coordinatorlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * The behaviour of a collapsing header (app:layout_behavior of an AppBarLayout). It tells its
 * listener how far the header has collapsed (0 open, 1 closed), so a title can fade in, and lets
 * the open header be pulled further down: its first child stretches with the pull, the listener
 * hears of the pull, and a pull past a fifth of the header's height asks it to refresh on release.
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {
    /**
     * The stretch cap as a share of header height; REFRESH_PULL is the release threshold as a
     * share of the same height.
     */
    private static final float MAX_STRETCH = 0.5f;
    private static final float REFRESH_PULL = 0.2f;

    private onRefreshChangeListener mOnRefreshChangeListener;
    private boolean mOffsetListenerAdded;
    private float mOverScroll;
    private boolean mRefreshShown;

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener onRefreshChangeListener) {
        mOnRefreshChangeListener = onRefreshChangeListener;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        // Layout runs many times; the flag keeps the offset listener to one.
        if (!mOffsetListenerAdded) {
            mOffsetListenerAdded = true;
            abl.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
                int range = appBarLayout.getTotalScrollRange();
                if (mOnRefreshChangeListener != null && range > 0) {
                    // The offset runs from 0 to -range, so -150 of 300 gives 0.5; the range > 0
                    // check avoids dividing by zero.
                    mOnRefreshChangeListener.alphaChange(Math.min(1f, Math.abs(verticalOffset) / (float) range));
                }
            });
        }
        return handled;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target,
                                  int dx, int dy, @NonNull int[] consumed, int type) {
        // dy < 0 is a downward pull, an offset >= 0 means the bar is fully open, and the target
        // can't scroll further up.
        boolean pullingOpenHeader = dy < 0 && getTopAndBottomOffset() >= 0 && !target.canScrollVertically(-1);
        // Only touch scrolls stretch, never flings. Once stretched, an upward drag (dy > 0)
        // shrinks the stretch before anything scrolls.
        if (type == ViewCompat.TYPE_TOUCH && (pullingOpenHeader || (mOverScroll > 0 && dy > 0))) {
            // dy of -20 on a stretch of 30 gives 50.
            stretch(child, mOverScroll - dy);
            // All of dy is consumed, so neither the list nor the bar moves meanwhile.
            consumed[1] = dy;
            return;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        if (mOverScroll > 0) {
            // A header 400 px high needs at least 80 px of pull.
            if (mOverScroll >= abl.getHeight() * REFRESH_PULL && mOnRefreshChangeListener != null) {
                mOnRefreshChangeListener.doRefresh();
            }
            // Snaps back at once, without animation.
            stretch(abl, 0);
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    private void stretch(AppBarLayout abl, float overScroll) {
        // Clamped to between 0 and half the height: at height 400 the most is 200, which gives
        // scale 1.5.
        mOverScroll = Math.max(0, Math.min(overScroll, abl.getHeight() * MAX_STRETCH));
        if (abl.getChildCount() > 0 && abl.getHeight() > 0) {
            View header = abl.getChildAt(0);
            float scale = 1f + mOverScroll / abl.getHeight();
            // A top pivot makes the header grow downward.
            header.setPivotY(0);
            header.setScaleX(scale);
            header.setScaleY(scale);
        }
        if (mOverScroll > 0 && !mRefreshShown) {
            mRefreshShown = true;
            if (mOnRefreshChangeListener != null) {
                mOnRefreshChangeListener.onRefreshShow();
            }
        } else if (mOverScroll == 0) {
            // Reset at zero so the next pull reports again.
            mRefreshShown = false;
        }
    }

    public interface onRefreshChangeListener {
        /**
         * The open header begins to be pulled down.
         */
        void onRefreshShow();

        /**
         * The header was let go after a long enough pull.
         */
        void doRefresh();

        /**
         * How far the header has collapsed, from 0 (open) to 1 (closed).
         */
        void alphaChange(float fraction);
    }
}
