/*
 * Callback that receives the positions of the selected tags when several tags can be selected.
 */
package com.taldatix.quanquan.widget.flowtag;

import java.util.List;

/**
 * 多选时候选中的数据
 */

public interface OnTagSelectListener {

    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
