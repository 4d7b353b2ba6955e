// The short-video library's shutter button (com.zycx.shortvideo): a round button that
// starts and stops recording; selected while it records.
package com.zycx.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ShutterButton extends TextView {

    public ShutterButton(Context context) {
        // Passes a null attribute set so that both constructors go through the same setup below.
        this(context, null);
    }

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A TextView does not take clicks unless this is set. Centred gravity keeps the label in
        // the middle of the round button.
        setClickable(true);
        setGravity(Gravity.CENTER);
    }
}
