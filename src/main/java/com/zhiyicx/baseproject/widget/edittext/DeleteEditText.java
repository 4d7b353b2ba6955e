/*
 * Adds a clear mark as the end compound drawable of an edit text. A text watcher and focus changes
 * both call updateClearMark. It shows the mark only with focus and text, and keeps the other three
 * compound drawables. The touch handler treats a finger lifted over the mark as a request to clear
 * the field.
 */
package com.zhiyicx.baseproject.widget.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.taldatix.quanquan.R;

/**
 * A text field with a clear mark at its end, shown while it has focus and text; tapping the mark
 * empties the field.
 */
public class DeleteEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.shape_edit_clear);
        // Compound drawables need bounds before setCompoundDrawables can draw them; the intrinsic
        // size is used.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearMark();
            }
        });
        // Applies the rule to any text present at construction.
        updateClearMark();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearMark();
    }

    private void updateClearMark() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Only the end slot changes; left, top and bottom drawables from XML stay.
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is checked, and only while the mark shows; down and move events still go
        // to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // With width 600, right padding 20, a 40px mark and drawable padding 10, the total
            // right padding is 70. The hit range is then 530 to 580, covering the mark and its
            // drawable padding.
            int markStart = getWidth() - getTotalPaddingRight();
            if (event.getX() >= markStart && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing fires the watcher, which hides the mark again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
