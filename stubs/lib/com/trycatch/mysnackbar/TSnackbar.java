// Stand-in for TSnackbar (com.trycatch.mysnackbar): a snackbar shown at the top of a screen.
package com.trycatch.mysnackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A bar of text laid over the top of the nearest FrameLayout at or above the given view.
 * Durations follow the design library: LENGTH_INDEFINITE (-2) stays until dismissed,
 * LENGTH_SHORT (-1) and LENGTH_LONG (0) hide by themselves.
 */
public final class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final TextView mText;
    private int mDuration;
    private final Runnable mHide = this::dismiss;

    private TSnackbar(ViewGroup parent) {
        mParent = parent;
        Context context = parent.getContext();
        int padding = dp(context, 12);
        mView = new LinearLayout(context);
        mView.setGravity(Gravity.CENTER);
        mView.setPadding(padding, padding, padding, padding);
        mText = new TextView(context);
        mText.setTextColor(0xFFFFFFFF);
        mView.addView(mText);
        mView.setBackgroundColor(Prompt.SUCCESS.getBackgroundColor());
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        TSnackbar snackbar = new TSnackbar(findSuitableParent(view));
        snackbar.mText.setText(text);
        snackbar.mDuration = duration;
        return snackbar;
    }

    /**
     * Reuses the given snackbar, for example one still showing a loading prompt, with new text
     * and duration; without one a new snackbar is made.
     */
    public static TSnackbar getTSnackBar(TSnackbar snackbar, View view, CharSequence text, int duration) {
        if (snackbar == null) {
            return make(view, text, duration);
        }
        snackbar.mText.setText(text);
        snackbar.mDuration = duration;
        if (snackbar.mView.getChildCount() > 1) {
            snackbar.mView.removeViewAt(0);
        }
        return snackbar;
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        mView.setBackgroundColor(prompt.getBackgroundColor());
        return this;
    }

    /**
     * Puts a spinning progress indicator before the text, once. The indicator is the platform's,
     * always on the left: resId and the placement flags are accepted as callers pass them.
     */
    public TSnackbar addIconProgressLoading(int resId, boolean left, boolean right) {
        if (mView.getChildCount() == 1) {
            ProgressBar progress = new ProgressBar(mView.getContext());
            int size = dp(mView.getContext(), 16);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = dp(mView.getContext(), 8);
            mView.addView(progress, 0, params);
        }
        return this;
    }

    public void show() {
        HANDLER.removeCallbacks(mHide);
        if (mView.getParent() == null) {
            // The bar is added already in place and removed at once on dismiss, with none of the
            // library's slide-in and slide-out animation.
            mParent.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
        mView.bringToFront();
        if (mDuration != LENGTH_INDEFINITE) {
            HANDLER.postDelayed(mHide, mDuration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public void dismiss() {
        HANDLER.removeCallbacks(mHide);
        if (mView.getParent() != null) {
            mParent.removeView(mView);
        }
    }

    private static ViewGroup findSuitableParent(View view) {
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                return (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        throw new IllegalArgumentException("No FrameLayout at or above the given view");
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
