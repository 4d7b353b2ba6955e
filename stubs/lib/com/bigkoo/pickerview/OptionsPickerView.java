// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog at the bottom of the screen
// with the app's own top part (setLayoutRes) over one to three scrolling lists of options side by
// side, where a tap chooses an option; the second and third list follow the choice in the one
// before. returnData() reports the chosen positions to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private static final int VISIBLE_ROWS = 5;
    private static final int CHOSEN_COLOR = 0xFF1E88E5;
    private static final int OPTION_COLOR = 0xFF333333;

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final View mContentView;
    private final ScrollView[] mLists = new ScrollView[3];
    private final int[] mSelected = new int[3];
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    private OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (builder.mLayoutRes != 0) {
            View top = LayoutInflater.from(context).inflate(builder.mLayoutRes, content, false);
            content.addView(top);
            if (builder.mCustomListener != null) {
                builder.mCustomListener.customLayout(top);
            }
        }
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        int rowHeight = rowHeight(context);
        for (int i = 0; i < mLists.length; i++) {
            ScrollView list = new ScrollView(context);
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            list.addView(rows);
            lists.addView(list, new LinearLayout.LayoutParams(0, rowHeight * VISIBLE_ROWS, 1f));
            mLists[i] = list;
        }
        content.addView(lists);
        mContentView = content;
        // Shown as a Dialog at the bottom of the window. By default the library adds its view to
        // the activity's decor view instead.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    private int rowHeight(Context context) {
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentTextSize,
                context.getResources().getDisplayMetrics());
        return (int) (textPx * mBuilder.mLineSpacingMultiplier + textPx);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1 == null ? Collections.<T>emptyList() : options1;
        mOptions2 = options2;
        mOptions3 = options3;
        mLists[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        mLists[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        mSelected[0] = clamp(mBuilder.mSelectOption1, mOptions1.size());
        mSelected[1] = 0;
        mSelected[2] = 0;
        refresh(0);
    }

    private void select(int level, int position) {
        mSelected[level] = position;
        for (int i = level + 1; i < mSelected.length; i++) {
            mSelected[i] = 0;
        }
        refresh(level);
    }

    /**
     * Shows the options of each list from the given level on, for the choices before it; the
     * chosen option of each list is marked.
     */
    private void refresh(int fromLevel) {
        for (int level = fromLevel; level < mLists.length; level++) {
            List<T> options = optionsOf(level);
            mSelected[level] = clamp(mSelected[level], options.size());
            LinearLayout rows = (LinearLayout) mLists[level].getChildAt(0);
            rows.removeAllViews();
            for (int position = 0; position < options.size(); position++) {
                final int chosenLevel = level;
                final int chosenPosition = position;
                TextView row = new TextView(rows.getContext());
                row.setText(String.valueOf(options.get(position)));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentTextSize);
                row.setMinHeight(rowHeight(row.getContext()));
                row.setTextColor(position == mSelected[level] ? CHOSEN_COLOR : OPTION_COLOR);
                // In this stub a tap chooses the option. The library's lists are wheels that
                // choose by scrolling.
                row.setOnClickListener(v -> select(chosenLevel, chosenPosition));
                rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    private List<T> optionsOf(int level) {
        if (level == 0) {
            return mOptions1;
        }
        if (level == 1 && mOptions2 != null && mSelected[0] < mOptions2.size()) {
            return mOptions2.get(mSelected[0]);
        }
        if (level == 2 && mOptions3 != null && mSelected[0] < mOptions3.size()
                && mSelected[1] < mOptions3.get(mSelected[0]).size()) {
            return mOptions3.get(mSelected[0]).get(mSelected[1]);
        }
        return Collections.emptyList();
    }

    private static int clamp(int position, int size) {
        return size == 0 ? 0 : Math.max(0, Math.min(position, size - 1));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Tells the listener the chosen positions, as they are now.
     */
    public void returnData() {
        if (mBuilder.mListener != null && !mOptions1.isEmpty()) {
            mBuilder.mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], mContentView);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mSelectOption1;
        private int mContentTextSize = 18;
        private float mLineSpacingMultiplier = 1.6f;
        private int mLayoutRes;
        private CustomListener mCustomListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /**
         * The position first chosen in the first list.
         */
        public Builder setSelectOptions(int option1) {
            mSelectOption1 = option1;
            return this;
        }

        /**
         * The size of the options' text, in sp.
         */
        public Builder setContentTextSize(int textSize) {
            mContentTextSize = textSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            mLineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        /**
         * The app's top part of the picker, handed to the listener once made.
         */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            mLayoutRes = layoutRes;
            mCustomListener = customListener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
