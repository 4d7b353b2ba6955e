/*
 * Gives every list row the same fixed spacing on each side, with an option to leave the last row
 * bare.
 */
package com.zhiyicx.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing around each row of a list, in pixels; the background shows through as a divider.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;
    private final boolean mDecorateLast;

    public LinearDecoration(int left, int top, int right, int bottom) {
        // The last row is spaced like every other row.
        this(left, top, right, bottom, true);
    }

    /**
     * @param decorateLast false leaves the last row without spacing
     */
    public LinearDecoration(int left, int top, int right, int bottom, boolean decorateLast) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        mDecorateLast = decorateLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getItemCount reflects the current layout, so the check follows inserts and removals. For
        // example, with 10 items, position 9 gets no spacing when decorateLast is false. A view
        // being removed reports position -1 and keeps the normal spacing.
        if (!mDecorateLast && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(mLeft, mTop, mRight, mBottom);
        }
    }
}
