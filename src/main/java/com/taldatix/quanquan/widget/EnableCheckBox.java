/*
 * A check box whose tap-driven toggle can be switched off, while setChecked still sets the state
 * from code.
 */
package com.taldatix.quanquan.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A check box that can be kept from changing its state by a tap (setCanChange(false)): the screen
 * then decides the state itself, e.g. a choice of which only one may be on.
 */
public class EnableCheckBox extends AppCompatCheckBox {

    private boolean mCanChange = true;

    public EnableCheckBox(Context context) {
        super(context);
    }

    public EnableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanChange(boolean canChange) {
        mCanChange = canChange;
    }

    @Override
    public void toggle() {
        if (mCanChange) {
            super.toggle();
        }
    }
}
