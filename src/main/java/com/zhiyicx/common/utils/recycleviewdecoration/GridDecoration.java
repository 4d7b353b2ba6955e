/*
 * Spaces grid cells so that every column gets the same share of the horizontal gap, and leaves no
 * gap on the outer left and right edges or above the first row.
 */
package com.zhiyicx.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid, in pixels: no gap at the outer edges.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Each item is taken to fill exactly one column, and position modulo span count gives its
        // column.
        int column = position % spanCount;
        // Each cell gives up spacing * (spanCount - 1) / spanCount in total. For example, spacing
        // 30 with 3 columns gives left/right of 0/20, 10/10 and 20/0, so each gap between cells
        // adds up to 30.
        outRect.left = column * mHorizontalSpacing / spanCount;
        outRect.right = mHorizontalSpacing - (column + 1) * mHorizontalSpacing / spanCount;
        // Only rows after the first get a top gap, so there is none above the first row or below
        // the last.
        outRect.top = position >= spanCount ? mVerticalSpacing : 0;
    }
}
