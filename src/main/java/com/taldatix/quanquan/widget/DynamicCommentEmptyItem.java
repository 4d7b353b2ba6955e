/*
 * A row delegate for a comment list that claims items whose comment id is null and shows a fixed
 * empty-state layout.
 */
package com.taldatix.quanquan.widget;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The one row a comment list shows while nobody has commented: a comment bean without an id.
 */
public class DynamicCommentEmptyItem implements ItemViewDelegate<DynamicCommentBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.view_dynamic_comment_empty;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        // The null check alone decides: any bean without an id gets this row.
        return item.getComment_id() == null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean dynamicCommentBean, DynamicCommentBean lastT, int position, int itemCounts) {
    }
}
