// The short-video library's effect list (com.zycx.shortvideo): a RecyclerView (the
// library's one binds its rows' pictures off the main thread; this one binds them as any list does).
package com.zycx.shortvideo.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AsyncRecyclerview extends RecyclerView {

    public AsyncRecyclerview(Context context) {
        super(context);
    }

    public AsyncRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
