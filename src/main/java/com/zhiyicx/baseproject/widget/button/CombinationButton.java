/*
 * Inflates a horizontal row and fills its two images and two texts once, at construction, from the
 * view's styleable attributes. Images without a drawable are hidden; texts are set as given, null
 * included. Afterwards only the right text can change, through setRightText and getRightText,
 * which look the view up by id on every call.
 */
package com.zhiyicx.baseproject.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldatix.quanquan.R;

/**
 * A row of a menu: a picture and a text on the left, a text and a picture (an arrow) on the right,
 * from the attributes cbLeftImage, cbLeftText, cbRightText and cbRightImage. A part without
 * attribute is not shown.
 */
public class CombinationButton extends LinearLayout {

    public CombinationButton(Context context) {
        this(context, null);
    }

    public CombinationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_combination_button, this);
        // The array is read four times below and then recycled.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CombinationButton);
        bindImage((ImageView) findViewById(R.id.cb_iv_left), array.getDrawable(R.styleable.CombinationButton_cbLeftImage));
        bindText((TextView) findViewById(R.id.cb_tv_left), array.getText(R.styleable.CombinationButton_cbLeftText));
        bindText((TextView) findViewById(R.id.cb_tv_right), array.getText(R.styleable.CombinationButton_cbRightText));
        bindImage((ImageView) findViewById(R.id.cb_iv_right), array.getDrawable(R.styleable.CombinationButton_cbRightImage));
        array.recycle();
    }

    public void setRightText(CharSequence text) {
        ((TextView) findViewById(R.id.cb_tv_right)).setText(text);
    }

    public CharSequence getRightText() {
        return ((TextView) findViewById(R.id.cb_tv_right)).getText();
    }

    private static void bindImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        // A null drawable takes the image out of the layout with GONE, so the texts take its
        // space.
        view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }

    private static void bindText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
