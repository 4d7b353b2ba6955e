/*
 * Binds the shared state line to the Loading state and the loading-more text, so it appears only
 * while its SmartRefreshLayout loads more items.
 */
package com.zhiyicx.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.taldatix.quanquan.R;

/**
 * The bottom line of a SmartRefreshLayout: "正在加载…" while the layout loads more, folded away
 * otherwise. Put it last in the layout.
 */
public class TSRefreshFooter extends TSRefreshStateView {

    public TSRefreshFooter(Context context) {
        this(context, null);
    }

    public TSRefreshFooter(Context context, AttributeSet attrs) {
        // Loading is compared with the parent's reported state before every frame. In any other
        // state the line stays gone.
        super(context, attrs, RefreshState.Loading, R.string.ts_loading_more);
    }
}
