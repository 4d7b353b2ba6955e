// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with up to three linked option wheels under a custom top bar.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The options of the second wheel depend on the choice in the first, those of the third on the first
 * two. {@link #returnData()} hands the chosen indexes to the listener; the custom layout's buttons
 * call it and {@link #dismiss()}.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private final int[] selectOptions = new int[3];
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSelectOptions(int option1) {
            selectOptions[0] = option1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            selectOptions[0] = option1;
            selectOptions[1] = option2;
            selectOptions[2] = option3;
            return this;
        }

        /**
         * The wheels' text size; the platform wheels keep their own.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        /**
         * The wheels' line spacing; the platform wheels keep their own.
         */
        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final View customView;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private final int[] selectOptions;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(Builder builder) {
        listener = builder.listener;
        selectOptions = builder.selectOptions.clone();
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        customView = builder.layoutRes == 0 ? null : LayoutInflater.from(context).inflate(builder.layoutRes, content, false);
        if (customView != null) {
            content.addView(customView);
        }
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setVisibility(View.GONE);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldValue, newValue) -> fillWheel(1, 0));
        wheels[1].setOnValueChangedListener((picker, oldValue, newValue) -> fillWheel(2, 0));
        content.addView(wheelRow);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (builder.customListener != null && customView != null) {
            builder.customListener.customLayout(customView);
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.<T>emptyList() : options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fillWheel(0, selectOptions[0]);
        fillWheel(1, selectOptions[1]);
        fillWheel(2, selectOptions[2]);
    }

    /**
     * Fills the wheel with the options that the wheels before it allow and selects one, then the
     * wheels after it.
     */
    private void fillWheel(int index, int selected) {
        List<T> items = itemsOf(index);
        NumberPicker wheel = wheels[index];
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items != null) {
            List<String> labels = new ArrayList<>();
            for (T item : items) {
                labels.add(String.valueOf(item));
            }
            if (labels.isEmpty()) {
                labels.add("");
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.size() - 1);
            wheel.setDisplayedValues(labels.toArray(new String[0]));
            wheel.setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
        }
        if (index < 2 && items != null) {
            fillWheel(index + 1, 0);
        }
    }

    private List<T> itemsOf(int index) {
        if (index == 0) {
            return options1Items;
        }
        int first = wheels[0].getValue();
        if (index == 1) {
            return options2Items == null || first >= options2Items.size() ? null : options2Items.get(first);
        }
        int second = wheels[1].getValue();
        return options3Items == null || first >= options3Items.size() || second >= options3Items.get(first).size()
                ? null : options3Items.get(first).get(second);
    }

    /**
     * Hands the chosen indexes (0 for a wheel not in use) to the listener.
     */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheels[0].getValue(),
                    wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getValue() : 0,
                    wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getValue() : 0, customView);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
