// Stand-in for Android-PickerView (com.bigkoo.pickerview): sets up the app's own top part of a
// picker (its cancel and confirm buttons).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
