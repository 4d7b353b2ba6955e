/*
 * Shows a fixed, centred text only while the parent RefreshLayout reports a given state. The state
 * is polled rather than pushed. A pre-draw listener, added on attach and removed on detach, calls
 * updateState before every frame. updateState reads the parent's state and switches the view
 * between VISIBLE and GONE. The view starts out gone, so it takes no space until the first check.
 */
package com.zhiyicx.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.taldatix.quanquan.R;

/**
 * A line inside a SmartRefreshLayout that shows its text while the layout is in one state, read
 * from the layout before each drawing, and is folded away otherwise.
 */
abstract class TSRefreshStateView extends TextView {
    private final RefreshState mShownState;
    /**
     * Returning true lets the current frame continue. A change of visibility takes effect on the
     * following layout.
     */
    private final ViewTreeObserver.OnPreDrawListener mStateListener = () -> {
        updateState();
        return true;
    };

    TSRefreshStateView(Context context, AttributeSet attrs, RefreshState shownState, int textRes) {
        super(context, attrs);
        mShownState = shownState;
        setGravity(Gravity.CENTER);
        setText(textRes);
        setTextColor(getResources().getColor(R.color.ts_sub_text));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.ts_text_size_small));
        int padding = getResources().getDimensionPixelSize(R.dimen.ts_spacing_small);
        setPadding(0, padding, 0, padding);
        // The view starts gone, so it takes no space before the first state check.
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on each attach and removed on detach. Calling updateState at once
        // sets the right visibility before the first frame.
        getViewTreeObserver().addOnPreDrawListener(mStateListener);
        updateState();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mStateListener);
        super.onDetachedFromWindow();
    }

    private void updateState() {
        ViewParent parent = getParent();
        // With no parent, or a parent that is not a RefreshLayout, the view stays gone.
        boolean shown = parent instanceof RefreshLayout && ((RefreshLayout) parent).getState() == mShownState;
        int visibility = shown ? VISIBLE : GONE;
        // The call is skipped when nothing changed, which is the case on most frames.
        if (getVisibility() != visibility) {
            setVisibility(visibility);
        }
    }
}
