/*
 * A popup of up to two text rows, built through Builder, which must be given an activity with
 * with() before build(). The constructor fills a vertical white layout with one row per non-null
 * item and wires each row's tap to the listener. showAsDropDown(View) dims the activity window to
 * the builder's alpha, and the dismiss listener sets it back to 1 however the popup closes. A tap
 * only reports the position and leaves the popup open; hide() closes it.
 */
package com.taldatix.quanquan.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small menu of two items shown under the view that opened it; a tap tells the listener which
 * item (0 or 1). The screen behind is dimmed to the alpha given while it shows.
 */
public class ChooseBindPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private final float mAlpha;

    private ChooseBindPopupWindow(Builder builder) {
        // The last argument makes the popup focusable, so it takes key events such as back.
        super(new LinearLayout(builder.mActivity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = builder.mActivity;
        mAlpha = builder.mAlpha;
        LinearLayout content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        String[] items = {builder.mItem1Str, builder.mItem2Str};
        for (int i = 0; i < items.length; i++) {
            // A null item gets no row, but the other item keeps its index: a popup with only
            // item2Str reports 1.
            if (items[i] == null) {
                continue;
            }
            TextView item = new TextView(mActivity);
            // 12dp in pixels, for example 36 at density 3.
            int padding = (int) (12 * mActivity.getResources().getDisplayMetrics().density);
            item.setPadding(padding, padding, padding, padding);
            item.setTextColor(Color.DKGRAY);
            item.setText(items[i]);
            final int position = i;
            item.setOnClickListener(v -> {
                if (builder.mListener != null) {
                    builder.mListener.onItemChose(position);
                }
            });
            content.addView(item);
        }
        setOutsideTouchable(builder.mOutsideTouch);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Restores full opacity on every dismissal, including outside taps and back.
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /**
     * Entry point to Builder, named like the class.
     */
    public static Builder Builder() {
        return new Builder();
    }

    @Override
    public void showAsDropDown(android.view.View anchor) {
        // Only this overload dims; the other show methods leave the window as it is.
        setWindowAlpha(mAlpha);
        super.showAsDropDown(anchor);
    }

    public void hide() {
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // These attributes belong to the whole activity window, so everything behind the popup
        // fades.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public interface OnItemChooseListener {
        void onItemChose(int position);
    }

    public static final class Builder {
        private Activity mActivity;
        /**
         * 1 leaves the window undimmed when alpha() is never called.
         */
        private float mAlpha = 1f;
        private String mItem1Str;
        private String mItem2Str;
        private boolean mOutsideTouch;
        private OnItemChooseListener mListener;

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder alpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public Builder itemlStr(String text) {
            mItem1Str = text;
            return this;
        }

        public Builder item2Str(String text) {
            mItem2Str = text;
            return this;
        }

        public Builder isOutsideTouch(boolean outsideTouch) {
            mOutsideTouch = outsideTouch;
            return this;
        }

        public Builder itemListener(OnItemChooseListener listener) {
            mListener = listener;
            return this;
        }

        public ChooseBindPopupWindow build() {
            return new ChooseBindPopupWindow(this);
        }
    }
}
