/*
 * Inflates a centred vertical layout and keeps its image view, so callers can change the picture
 * while the text comes from the layout.
 */
package com.zhiyicx.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.taldatix.quanquan.R;

/**
 * What a screen shows when it has nothing to show: a picture over a line of text ("暂无内容"),
 * centred. List screens show it in place of an empty list.
 */
public class EmptyView extends LinearLayout {
    private final ImageView mIvEmpty;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaches the layout's content to this view; the image lookup below needs that id in the
        // layout.
        inflate(context, R.layout.view_empty_content, this);
        mIvEmpty = findViewById(R.id.ts_iv_empty);
    }

    /**
     * The picture shown; 0 shows none.
     */
    public void setErrorImag(int resId) {
        mIvEmpty.setImageResource(resId);
    }
}
