/*
 * A compound view inflated from a layout that holds an edit field and a counter. The constructor
 * reads android:hint and android:maxLength from the XML attributes and applies the hint. With a
 * positive maximum it caps the input with a length filter and updates the counter after every
 * edit. Callers reach the field through getEtContent.
 */
package com.taldatix.quanquan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;

/**
 * A text field with a counter of the characters typed, "count/max", below it. The hint and the
 * maximum length come from android:hint and android:maxLength; without a maximum no counter is
 * shown.
 */
public class UserInfoInroduceInputView extends LinearLayout {
    /**
     * Read by position below: index 0 is the hint, index 1 the maximum length.
     */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};

    private final EditText mEtContent;

    public UserInfoInroduceInputView(Context context) {
        this(context, null);
    }

    public UserInfoInroduceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_user_info_inroduce_input, this);
        mEtContent = findViewById(R.id.ts_et_content);
        final TextView limit = findViewById(R.id.ts_tv_limit);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        mEtContent.setHint(array.getText(0));
        // 0 when android:maxLength is absent, which counts as no limit.
        final int maxLength = array.getInt(1, 0);
        // Recycled only after both values have been read.
        array.recycle();
        if (maxLength <= 0) {
            limit.setVisibility(GONE);
            // Returns before the filter and the watcher are added, so the field takes text of any
            // length.
            return;
        }
        // The filter keeps the count at or under the maximum, whether the text is typed or pasted.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Starts the counter at 0 against the maximum, for example 0 and 50.
        limit.setText(getContext().getString(R.string.ts_input_limit, 0, maxLength));
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also covers text set from code through getEtContent, since the watcher sees
                // every change.
                limit.setText(getContext().getString(R.string.ts_input_limit, s.length(), maxLength));
            }
        });
    }

    public EditText getEtContent() {
        return mEtContent;
    }
}
