package com.taldatix.quanquan.widget.dialog;

/**
 * Called with whatever data the dialog chooses to pass back on dismissal.
 */
public interface OnDismissListener {
    /**
     * 对话框被  取消
     *
     * @param data 关心的数据
     */
    void onDismiss(Object data);
}
