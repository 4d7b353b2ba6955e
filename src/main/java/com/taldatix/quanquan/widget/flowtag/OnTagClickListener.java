/*
 * Callback for a tap on one tag, giving its layout, view and position.
 */
package com.taldatix.quanquan.widget.flowtag;

import android.view.View;

/**
 * 单击事件监听
 */

public interface OnTagClickListener {

    void onItemClick(FlowTagLayout parent, View view, int position);
}
