/*
 * Lets one class serve every image-count row of the drafts by taking its count and layout id as
 * constructor values and returning them unchanged.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * One image-count row type of the drafts: how many images it shows, its layout, and the binding of
 * its images, which [BaseDraftList] calls after its own.
 */
class DraftListItemForImage(private val imageCounts: Int, private val layoutId: Int,
                            private val convertInterface: ConvertInterface) : BaseDraftList.DraftListInterface {

    override fun getItemViewLayoutId(): Int {
        return layoutId
    }

    override fun getImageCounts(): Int {
        return imageCounts
    }

    /**
     * Passes all six arguments, in order, to the callback's covert, so each row type's image
     * binding lives in whoever built this object.
     */
    override fun convert(baseDraftList: BaseDraftList, holder: ViewHolder, dynamicDetailBeanV2: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        convertInterface.covert(baseDraftList, holder, dynamicDetailBeanV2, lastT, position, itemCounts)
    }

    /**
     * The draft and the previous draft may be null, just as convert receives them.
     */
    interface ConvertInterface {
        fun covert(draftListBaseItem: BaseDraftList, holder: ViewHolder, bean: DynamicDetailBeanV2?, o2: DynamicDetailBeanV2?, positon: Int, integer: Int)
    }
}
