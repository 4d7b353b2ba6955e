// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager): a RecyclerView layout of
// "chips" in rows, left to right; a new row starts where the next chip does not fit or the row holds
// its most chips. Each chip sits at the top, centre or bottom of its row, as its gravity says. Only
// rows (HORIZONTAL) are stood in for.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

import java.util.ArrayList;
import java.util.List;

public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private int mChildGravity = Gravity.TOP;
    private IChildGravityResolver mGravityResolver;
    private int mMaxViewsInRow;
    private int mVerticalOffset;
    private int mContentHeight;
    /** The top of each item's row, by adapter position, as last laid out. */
    private final List<Integer> mRowTops = new ArrayList<>();

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        mRowTops.clear();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int y = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        // Every item is bound, added and measured on every layout pass. The library lays out and
        // recycles only the items in view.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = widthOf(child);
            boolean full = mMaxViewsInRow > 0 && row.size() == mMaxViewsInRow;
            if (!row.isEmpty() && (full || left + rowWidth + width > right)) {
                y += layoutRow(row, left, y);
                row.clear();
                rowWidth = 0;
            }
            row.add(child);
            rowWidth += width;
            mRowTops.add(y);
        }
        y += layoutRow(row, left, y);
        mContentHeight = y + getPaddingBottom();
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, mContentHeight - getHeight()));
    }

    /**
     * Places the row's chips from the left at the row's top y; returns the row's height.
     */
    private int layoutRow(List<View> row, int left, int top) {
        int height = 0;
        for (View child : row) {
            height = Math.max(height, heightOf(child));
        }
        int x = left;
        for (View child : row) {
            int gravity = mGravityResolver != null
                    ? mGravityResolver.getItemGravity(getPosition(child)) : mChildGravity;
            int childHeight = heightOf(child);
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int y = top + (vertical == Gravity.BOTTOM ? height - childHeight
                    : vertical == Gravity.CENTER_VERTICAL ? (height - childHeight) / 2 : 0);
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + widthOf(child), y + childHeight - mVerticalOffset);
            x += widthOf(child);
        }
        return height;
    }

    private int widthOf(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
    }

    private int heightOf(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(mVerticalOffset + dy, mContentHeight - getHeight()));
        int scrolled = target - mVerticalOffset;
        mVerticalOffset = target;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }

    @Override
    public void scrollToPosition(int position) {
        mVerticalOffset = position < mRowTops.size() ? mRowTops.get(position) - getPaddingTop() : 0;
        requestLayout();
    }

    public class Builder {
        private Builder() {
        }

        /**
         * The gravity of every chip inside its row, when no resolver is set.
         */
        public Builder setChildGravity(int gravity) {
            mChildGravity = gravity;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver gravityResolver) {
            mGravityResolver = gravityResolver;
            return this;
        }

        /**
         * At most that many chips in a row.
         */
        public Builder setMaxViewsInRow(int maxViewsInRow) {
            mMaxViewsInRow = maxViewsInRow;
            return this;
        }

        public Builder setOrientation(int orientation) {
            // The library also takes VERTICAL; here VERTICAL or any other value throws.
            if (orientation != HORIZONTAL) {
                throw new IllegalArgumentException("only rows (HORIZONTAL) are laid out");
            }
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
