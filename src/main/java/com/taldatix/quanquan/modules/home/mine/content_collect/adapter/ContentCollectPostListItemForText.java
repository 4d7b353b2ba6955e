/*
 * Chooses the text layout for collected posts by looking only at the collectible, never at the
 * position, and leaves all binding to the base item.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import android.content.Context;

import com.taldatix.quanquan.data.beans.ContentCollectBean;

/**
 * 文字：collected content that embeds a question, an answer or a link and has no images or video;
 * it shows as text.
 */
public class ContentCollectPostListItemForText extends ContentCollectpostListBaseItem {

    public ContentCollectPostListItemForText(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(ContentCollectBean contentCollectBean, int position) {
        ContentCollectBean.CollectibleBean collectible = contentCollectBean.getCollectible();
        // For example, a collectible with an empty image list, no video and a link matches. Adding
        // one image, or dropping both the link and the feedable, makes this return false.
        return (collectible.getImages() == null || collectible.getImages().isEmpty()) && collectible.getVideo() == null
                && (collectible.getFeedable() != null || collectible.getLink() != null);
    }
}
