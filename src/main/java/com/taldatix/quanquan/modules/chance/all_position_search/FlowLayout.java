/*
 * A ViewGroup that places its children in rows. onMeasure and onLayout run the same wrap rule over
 * the visible children in order, so the rows that are measured are the rows that are drawn, and
 * both count each child's margins in its size. setData rebuilds every child from a list through an
 * ItemBinder, and Holder caches view lookups inside one item. The generateLayoutParams overrides
 * make sure every child has MarginLayoutParams.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays its children out left to right and wraps to a new row when a child no longer fits. The
 * children come from {@link #setData}: one view per item, inflated from the item layout and filled
 * by the binder.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the children with one view per item of data, each inflated from layoutId and passed
     * to the binder with its holder and index.
     */
    public <T> void setData(List<T> data, int layoutId, ItemBinder<T> binder) {
        // Old item views are dropped first, so calling again with a shorter list leaves no stale
        // rows; data must not be null.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.size(); i++) {
            // Inflated against this parent but not attached, so the item's layout attributes
            // become MarginLayoutParams through generateLayoutParams and its margins count in
            // measuring.
            View view = inflater.inflate(layoutId, this, false);
            binder.bind(data.get(i), new Holder(view), view, i);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit there is no wrapping: Integer.MAX_VALUE keeps every child on one
        // row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the parent's full spec with no width used, so a single
            // child can be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only when it already holds something, so a child wider than maxWidth
            // still gets a row of its own. Example: with maxWidth 300 and children 120 wide, the
            // row reaches 120, then 240, and the third child would make 360, so the row closes at
            // 240 and the third child starts a new row.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last row never reaches the wrap branch, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // EXACTLY takes the given width; otherwise the widest row plus padding is used, capped at
        // the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize fits the summed row heights plus padding to the height spec.
        setMeasuredDimension(width,
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is in local coordinates, so left + childWidth > maxRight matches onMeasure's
        // test against maxWidth measured from the left padding.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, in absolute positions: left > getPaddingLeft() means
            // the row is not empty.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The child sits inside its margins; moving on by childWidth leaves the right margin
            // as a gap before the next child.
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(),
                    top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other types makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams), so the casts to MarginLayoutParams hold for views
        // added with other params.
        return p instanceof MarginLayoutParams;
    }

    /**
     * Fills the view made for one item.
     */
    public interface ItemBinder<T> {
        void bind(T item, Holder holder, View view, int position);
    }

    /**
     * Finds and keeps the views of one item view by id.
     */
    public static class Holder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public Holder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Caches each id's view on first request; the cast is unchecked, so asking for the wrong
         * type fails with a ClassCastException where the result is used.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public Holder setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
            return this;
        }
    }
}
