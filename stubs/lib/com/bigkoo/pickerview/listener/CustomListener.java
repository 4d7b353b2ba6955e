// Stand-in for Android-PickerView (com.bigkoo.pickerview): the callback that wires the picker's custom top bar.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the view inflated from the picker's custom layout, to find its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
