/*
 * Marks the draft-list row type for a dynamic that has no images, video, link or feedable
 * attachment.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import android.content.Context

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2

class DraftListItemForZeroImage : DraftListBaseItem {

    public constructor(context: Context) : super(context){
    }

    override fun isForViewType(item: DynamicDetailBeanV2, position: Int): Boolean {
        // A null image list and an empty one both count as having no images.
        return (item.images == null || item.images.isEmpty()) && item.video == null &&
                item.link == null && item.feedable == null
    }
}
