/*
 * Binds the shared state line to the Refreshing state and the refreshing text, so it appears only
 * while its SmartRefreshLayout refreshes.
 */
package com.zhiyicx.baseproject.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.taldatix.quanquan.R;

/**
 * The top line of a SmartRefreshLayout: "正在刷新…" while the layout refreshes, folded away
 * otherwise. Put it first in the layout.
 */
public class TSRefreshHeader extends TSRefreshStateView {

    public TSRefreshHeader(Context context) {
        this(context, null);
    }

    public TSRefreshHeader(Context context, AttributeSet attrs) {
        // Refreshing is compared with the parent's reported state before every frame. In any other
        // state the line stays gone.
        super(context, attrs, RefreshState.Refreshing, R.string.ts_refreshing);
    }
}
