/*
 * Picks the plain-text row for a collected item, reusing its base delegate's layout and binding.
 * It matches only items that have an id and whose collectible has no images, video, feedable or
 * link.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import android.content.Context;

import com.taldatix.quanquan.data.beans.ContentCollectBean;

/**
 * 纯文本
 */
public class ContentCollectTextItem extends ContentCollectpostListBaseItem {

    public ContentCollectTextItem(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(ContentCollectBean contentCollectBean, int position) {
        // An empty image list counts the same as a null one, and getCollectible() is used without
        // a check, so it must be non-null for every item passed in.
        return contentCollectBean.getId() != null && (contentCollectBean.getCollectible().getImages() == null
                || contentCollectBean.getCollectible().getImages().isEmpty()) && contentCollectBean.getCollectible()
                .getVideo() == null && contentCollectBean.getCollectible().getFeedable() == null && contentCollectBean
                .getCollectible().getLink() == null;
    }
}
