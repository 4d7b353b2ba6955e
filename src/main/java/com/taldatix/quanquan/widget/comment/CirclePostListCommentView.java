package com.taldatix.quanquan.widget.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The comments under a post in a list, one below the other.
 */
public class CirclePostListCommentView extends LinearLayout {

    public CirclePostListCommentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CirclePostListCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
