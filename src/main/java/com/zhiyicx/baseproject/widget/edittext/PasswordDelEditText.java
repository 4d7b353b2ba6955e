/*
 * Reuses DeleteEditText and sets a password input type after construction, so it replaces any
 * inputType from XML. Going through the two-argument constructor keeps editTextStyle as the
 * default style.
 */
package com.zhiyicx.baseproject.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A password field (its text hidden) with the clear mark of DeleteEditText.
 */
public class PasswordDelEditText extends DeleteEditText {

    public PasswordDelEditText(Context context) {
        this(context, null);
    }

    public PasswordDelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
