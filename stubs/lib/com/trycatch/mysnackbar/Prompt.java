// Stand-in for TSnackbar (com.trycatch.mysnackbar): the kinds of prompt, each with its background colour.
package com.trycatch.mysnackbar;

import android.graphics.Color;

public enum Prompt {
    SUCCESS(Color.parseColor("#59C27A")),
    ERROR(Color.parseColor("#F4606C")),
    DONE(Color.parseColor("#59C27A"));

    private final int mBackgroundColor;

    Prompt(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }
}
