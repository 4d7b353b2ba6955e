/*
 * Callback that reports whether the tag at a given position starts selected.
 */
package com.taldatix.quanquan.widget.flowtag;

/**
 * 自定义标签的选中状态
 */

public interface OnInitSelectedPosition {

    boolean isSelectedPosition(int position);

}
