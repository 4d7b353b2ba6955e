/*
 * A ViewGroup that places its children in wrapping rows and turns each child into a tappable tag.
 * addView hooks every child's click into onTagTapped, which reports the tap and, when a select
 * listener is set, toggles the tag and reports the selection. onMeasure and onLayout apply the
 * same wrap rule: the first sizes the group, the second places the children at their measured
 * sizes.
 */
package com.taldatix.quanquan.widget.flowtag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签: lays its tag views out in rows, left to right, starting a new row when one is full.
 * A tap reports the tag (OnTagClickListener) and, in multiple choice, toggles it and reports all
 * selected positions (OnTagSelectListener).
 */
public class FlowTagLayout extends ViewGroup {

    private OnTagClickListener mOnTagClickListener;
    private OnTagSelectListener mOnTagSelectListener;
    /**
     * The positions of selected tags as child indexes, in the order they were picked.
     */
    private final List<Integer> mSelected = new ArrayList<>();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        // Every addView overload ends here, so each tag gets this listener, which replaces any it
        // had.
        child.setOnClickListener(v -> onTagTapped(v));
    }

    private void onTagTapped(View view) {
        // The position is the child's index at the moment of the tap.
        int position = indexOfChild(view);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onItemClick(this, view, position);
        }
        if (mOnTagSelectListener != null) {
            if (mSelected.contains(position)) {
                // Boxed, so List.remove drops this value rather than the element at that index.
                mSelected.remove(Integer.valueOf(position));
                view.setSelected(false);
            } else {
                mSelected.add(position);
                view.setSelected(true);
            }
            // A copy, so the listener can't change the stored selection.
            mOnTagSelectListener.onItemSelect(this, new ArrayList<>(mSelected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The room for content inside the padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width never wraps and puts every tag on one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps only when the row already has a tag, so a tag wider than the row gets a row of
            // its own. With room 300 and tags of 120, 120 and 100, the third would make 340 > 300
            // and starts a second row; the width is 240 and the height is the sum of both rows'
            // tallest tags.
            if (bounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Child margins are not counted; resolveSize then fits the totals to the parent's spec.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge available inside the padding, measured from this view's left.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x past the left padding means the row already holds a tag, mirroring lineWidth > 0
            // in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            // A row is as tall as its tallest tag, and shorter tags sit at the row's top.
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
