package com.taldatix.quanquan.widget.dialog;

/**
 * Receives the clicked item and its position in the list.
 */
public interface OnItemClickListener {

    /**
     * click
     *
     * @param position 位置
     */
    void onItemClick(Object targetString, int position);
}
