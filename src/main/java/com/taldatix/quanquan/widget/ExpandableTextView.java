/*
 * A text view that starts folded to three lines and flips between folded and full height on each
 * tap.
 */
package com.taldatix.quanquan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text that shows its first lines only; a tap shows it whole, another tap folds it again.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Lines shown while folded. */
    public static final int COLLAPSED_LINES = 3;

    private boolean mExpanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        // Set here; a click listener set later replaces this one and ends the folding on tap.
        setOnClickListener(v -> setExpanded(!mExpanded));
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        // Integer.MAX_VALUE lifts the line limit entirely.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
