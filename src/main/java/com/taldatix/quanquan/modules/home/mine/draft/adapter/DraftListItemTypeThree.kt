/*
 * Picks the shared-content draft layout and sets its title line after the base item has bound the
 * rest.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import android.content.Context
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 草稿箱转发 item：a draft that shares a link or another feed shows what it shares.
 */
class DraftListItemTypeThree(context: Context) : DraftListBaseItem(context) {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_draft_list_link
    }

    override fun isForViewType(item: DynamicDetailBeanV2, position: Int): Boolean {
        // Images are not checked: a draft with three images and a link still matches, while any
        // video makes this false.
        return item.video == null && (item.link != null || item.feedable != null)
    }

    override fun convertItem(holder: ViewHolder, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        super.convertItem(holder, dynamicBean, lastT, position, itemCounts)
        // The link's title is used first and the shared feed's title second; with neither, null
        // goes to setText.
        holder.setText(R.id.tv_draft_link_title, dynamicBean?.link?.title ?: dynamicBean?.feedable?.title)
    }
}
