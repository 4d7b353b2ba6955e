/*
 * Fixed-value strategy for BaseCollectPostList. The image count, column count and layout id are
 * captured in the constructor and returned unchanged. Row binding is forwarded to a
 * ConvertInterface supplied by the caller.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ContentCollectPostListItemForImage implements BaseCollectPostList.ContentCollectPostListItemInterface {
    private int imageCount = 1;
    private int columnCount = 1;
    private int layoutId;
    private ConvertInterface convertCallback;

    public ContentCollectPostListItemForImage(int imageCount, int columnCount, int layoutId, ConvertInterface convertCallback) {
        this.imageCount = imageCount;
        this.columnCount = columnCount;
        this.layoutId = layoutId;
        this.convertCallback = convertCallback;
    }


    @Override
    public int getItemViewLayoutId() {
        return layoutId;
    }

    @Override
    public int getImageCounts() {
        return imageCount;
    }

    @Override
    public void convert(BaseCollectPostList baseAdapter, ViewHolder holder, ContentCollectBean contentDetailBean, ContentCollectBean last, int position, int collect_index) {
        // Pure pass-through: the callback gets exactly the arguments the base item received,
        // including the adapter, so it can reuse the parent's binding helpers.
        convertCallback.convert(baseAdapter, holder, contentDetailBean, last, position, collect_index);
    }

    @Override
    public int getCurrenCloums() {
        return columnCount;
    }

    public interface ConvertInterface {
        void convert(BaseCollectPostList baseAdapter, ViewHolder holder, ContentCollectBean contentCollectList, ContentCollectBean last, int position, int collect_index);
    }
}
