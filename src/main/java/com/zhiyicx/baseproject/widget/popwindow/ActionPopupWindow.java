/*
 * Builds a bottom sheet of up to six action rows plus a separate bottom row. A Builder collects
 * the texts, click handlers and window options and passes them all to the private constructor at
 * once. The constructor inflates the layout, hides rows that have no text, and links each row's
 * click to its handler. A row click does not close the window, so a handler that wants it closed
 * must call hide. show dims the activity window before showing, and the dismiss listener restores
 * full alpha however the window closes. with must be called before build, because the constructor
 * inflates from that activity and changes its window.
 */
package com.zhiyicx.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taldatix.quanquan.R;

/**
 * A list of actions that rises from the bottom of the screen: up to six items and a bottom item
 * (usually "cancel") set apart. An item without text is not shown. While it is shown, the screen
 * behind is dimmed to the given alpha. Made with {@link #builder()}.
 */
public class ActionPopupWindow extends PopupWindow {
    /**
     * Index i of this array is builder item i+1. mItemStrs and mItemListeners are sized from this
     * array and read with the same index in the constructor.
     */
    private static final int[] ITEM_IDS = {R.id.ts_tv_action_item1, R.id.ts_tv_action_item2,
            R.id.ts_tv_action_item3, R.id.ts_tv_action_item4, R.id.ts_tv_action_item5, R.id.ts_tv_action_item6};

    private final Activity mActivity;
    private final float mBackgroundAlpha;

    private ActionPopupWindow(Builder builder) {
        // The window is full width and as tall as its content.
        super(LayoutInflater.from(builder.mActivity).inflate(R.layout.popup_ts_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mActivity = builder.mActivity;
        mBackgroundAlpha = builder.mBackgroundAlpha;
        // A focusable popup receives the back key. With the default of false, the back key stays
        // with the activity.
        setFocusable(builder.mIsFocus);
        setOutsideTouchable(builder.mIsOutsideTouch);
        // Some platform versions dismiss a PopupWindow on outside touch only when it has a
        // background. A fully transparent one keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // This restores the brightness whichever way the window closes: hide, an outside touch or
        // back.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
        View content = getContentView();
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // A row whose text was never set receives null and is hidden, so only the given items
            // appear.
            bindItem((TextView) content.findViewById(ITEM_IDS[i]), builder.mItemStrs[i], builder.mItemListeners[i]);
        }
        // 0 means no colour was set, so fully transparent black cannot be chosen for the second
        // item.
        if (builder.mItem2Color != 0) {
            ((TextView) content.findViewById(R.id.ts_tv_action_item2)).setTextColor(builder.mItem2Color);
        }
        bindItem((TextView) content.findViewById(R.id.ts_tv_action_bottom), builder.mBottomStr, builder.mBottomListener);
    }

    private static void bindItem(TextView item, String text, Runnable listener) {
        // Null and empty text both hide the row, and a hidden row gets no click listener.
        if (TextUtils.isEmpty(text)) {
            item.setVisibility(View.GONE);
            return;
        }
        item.setText(text);
        // The listener is set even when there is no handler, so the row still takes the click and
        // shows its pressed look, but nothing runs.
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.run();
            }
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    public void show() {
        // The dim is applied before showing and lasts until dismiss runs the listener set in the
        // constructor.
        setWindowAlpha(mBackgroundAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        // dismiss also fires the dismiss listener, so the window alpha returns to 1.
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // This changes the alpha of the whole activity window, not just a shade behind the popup.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * There are seven identical one-method interfaces, one per row. The builder turns each into a
     * Runnable, so the window handles every row the same way.
     */
    public interface ActionPopupWindowItem1ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem2ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem3ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem4ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem5ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowItem6ClickListener {
        void onItemClicked();
    }

    public interface ActionPopupWindowBottomClickListener {
        void onItemClicked();
    }

    public static final class Builder {
        private Activity mActivity;
        private final String[] mItemStrs = new String[ITEM_IDS.length];
        private final Runnable[] mItemListeners = new Runnable[ITEM_IDS.length];
        private int mItem2Color;
        private String mBottomStr;
        private Runnable mBottomListener;
        private boolean mIsOutsideTouch;
        private boolean mIsFocus;
        /**
         * The default is 1, so a popup built without backgroundAlpha leaves the screen undimmed.
         */
        private float mBackgroundAlpha = 1.0f;

        private Builder() {
        }

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder item1Str(String text) {
            mItemStrs[0] = text;
            return this;
        }

        public Builder item2Str(String text) {
            mItemStrs[1] = text;
            return this;
        }

        public Builder item3Str(String text) {
            mItemStrs[2] = text;
            return this;
        }

        public Builder item4Str(String text) {
            mItemStrs[3] = text;
            return this;
        }

        public Builder item5Str(String text) {
            mItemStrs[4] = text;
            return this;
        }

        public Builder item6Str(String text) {
            mItemStrs[5] = text;
            return this;
        }

        /**
         * Text colour of the second item, as a colour value.
         */
        public Builder item2Color(int color) {
            mItem2Color = color;
            return this;
        }

        public Builder bottomStr(String text) {
            mBottomStr = text;
            return this;
        }

        public Builder item1ClickListener(ActionPopupWindowItem1ClickListener listener) {
            // A method reference adapts the listener to a Runnable. Passing null clears the slot,
            // and the row's click then does nothing.
            mItemListeners[0] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder item2ClickListener(ActionPopupWindowItem2ClickListener listener) {
            mItemListeners[1] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder item3ClickListener(ActionPopupWindowItem3ClickListener listener) {
            mItemListeners[2] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder item4ClickListener(ActionPopupWindowItem4ClickListener listener) {
            mItemListeners[3] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder item5ClickListener(ActionPopupWindowItem5ClickListener listener) {
            mItemListeners[4] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder item6ClickListener(ActionPopupWindowItem6ClickListener listener) {
            mItemListeners[5] = listener == null ? null : listener::onItemClicked;
            return this;
        }

        public Builder bottomClickListener(ActionPopupWindowBottomClickListener listener) {
            mBottomListener = listener == null ? null : listener::onItemClicked;
            return this;
        }

        /**
         * Whether a touch outside the window closes it.
         */
        public Builder isOutsideTouch(boolean isOutsideTouch) {
            mIsOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            mIsFocus = isFocus;
            return this;
        }

        /**
         * Alpha of the screen behind while the window is shown, 1 for undimmed.
         */
        public Builder backgroundAlpha(float alpha) {
            // The value is not checked and goes straight into the window's LayoutParams.alpha. For
            // example, 0.5 shows the activity at half opacity while the popup is open.
            mBackgroundAlpha = alpha;
            return this;
        }

        /**
         * Each call creates a new window from the builder's current values. The constructor reads
         * the values rather than keeping the arrays, so later builder changes do not affect a
         * window already built.
         */
        public ActionPopupWindow build() {
            return new ActionPopupWindow(this);
        }
    }
}
