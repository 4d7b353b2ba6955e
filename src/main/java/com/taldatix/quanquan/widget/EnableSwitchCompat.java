/*
 * A switch whose tap-driven toggle can be switched off; setChecked from code still changes it.
 */
package com.taldatix.quanquan.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * A switch that can be kept from changing its state by a tap (setCanChange(false)), so its row
 * decides the state.
 */
public class EnableSwitchCompat extends SwitchCompat {

    private boolean mCanChange = true;

    public EnableSwitchCompat(Context context) {
        super(context);
    }

    public EnableSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanChange(boolean canChange) {
        mCanChange = canChange;
    }

    @Override
    public void toggle() {
        // Taps go through toggle, so with mCanChange false a tap leaves the state alone, while
        // setChecked still works.
        if (mCanChange) {
            super.toggle();
        }
    }
}
