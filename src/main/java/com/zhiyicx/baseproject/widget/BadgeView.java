/*
 * Draws a count badge with a red rounded background sized in dp and white 10sp centred text. Its
 * visibility follows whether the text is empty, both at construction and on every text change.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * A small red round mark with a count of new things in it (its text); without text it is not
 * shown.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F4504D"));
        // A 9dp radius on an 18dp minimum box gives a circle for one short digit and a pill once
        // the padding widens it. At density 2 that is an 18px radius on a 36px box with 8px side
        // padding.
        background.setCornerRadius(9 * density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        // Applies visibility again once styling is done, for text given in XML.
        setVisibility(getText().length() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // setText(CharSequence) also ends here, so null or empty text always hides the badge and
        // any other text shows it.
        super.setText(text, type);
        setVisibility(text != null && text.length() > 0 ? VISIBLE : GONE);
    }
}
