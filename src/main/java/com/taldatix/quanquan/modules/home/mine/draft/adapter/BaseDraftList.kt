/*
 * Lets a caller set up a draft list row through a callback object instead of a subclass. The
 * layout id and the expected image count come from the DraftListInterface. When a row is bound,
 * the inherited binding first fills the shared name, avatar, time and text views, and then the
 * same holder is passed to the callback for the rest.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import android.content.Context
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.zhy.adapter.recyclerview.base.ViewHolder

open class BaseDraftList : DraftListBaseItem {
    private var draftListInterface: DraftListInterface? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, draftListInterface: DraftListInterface) : this(context) {
        this.draftListInterface = draftListInterface
    }

    override fun getItemViewLayoutId(): Int {
        // This and getImageCounts need the two-argument constructor: with only a context the
        // interface stays null, and the !! here throws.
        return draftListInterface!!.getItemViewLayoutId()
    }

    override fun getImageCounts(): Int {
        return draftListInterface!!.getImageCounts()
    }

    override fun convertItem(holder: ViewHolder, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        super.convertItem(holder, dynamicBean, lastT, position, itemCounts)
        if (draftListInterface != null) {
            // Passes this item so the callback can use inherited helpers such as loadImage.
            draftListInterface!!.convert(this, holder, dynamicBean, lastT, position, itemCounts)
        }
    }

    interface DraftListInterface {
        fun getItemViewLayoutId(): Int

        fun getImageCounts(): Int

        fun convert(baseDraftList: BaseDraftList, holder: ViewHolder, dynamicDetailBeanV2: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int)
    }
}
