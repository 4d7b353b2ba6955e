/*
 * Adds nothing to AppCompatButton: both constructors pass straight through, so it behaves like a
 * plain button but is its own type for layouts and styles.
 */
package com.zhiyicx.baseproject.widget.button;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The main button of a form, which the form enables once it is filled in.
 */
public class LoadingButton extends AppCompatButton {

    public LoadingButton(Context context) {
        super(context);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
