/*
 * Adapts the shared collect-list row to a pluggable strategy: the layout id, the image count used
 * to pick rows, and the column count used for width math are all read from the
 * ContentCollectPostListItemInterface given to the two-argument constructor. Binding first runs
 * the parent's common row binding, then passes the same arguments plus this adapter to the
 * strategy's convert.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.adapter;

import android.content.Context;

import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class BaseCollectPostList extends ContentCollectpostListBaseItem {

    private ContentCollectPostListItemInterface itemInterface;

    public BaseCollectPostList(Context context) {
        super(context);
    }

    public BaseCollectPostList(Context context, ContentCollectPostListItemInterface itemInterface) {
        super(context);
        this.itemInterface = itemInterface;
    }

    @Override
    public int getItemViewLayoutId() {
        return itemInterface.getItemViewLayoutId();
    }

    @Override
    protected int getImageCount() {
        return itemInterface.getImageCounts();
    }

    @Override
    protected int getColumnCount() {
        return itemInterface.getCurrenCloums();
    }

    @Override
    public void bindCollectItem(ViewHolder holder, ContentCollectBean contentCollectList, ContentCollectBean last, int position, int collect_index) {
        super.bindCollectItem(holder, contentCollectList, last, position, collect_index);
        // Runs after super so the strategy gets a row already filled with author, text, counters
        // and buttons. It receives this instance so it can call helpers such as bindImage and
        // calcItemWidth for its own images.
        itemInterface.convert(this, holder, contentCollectList, last, position, collect_index);
    }

    /**
     * getImageCounts feeds getImageCount, which decides which rows this delegate claims;
     * getCurrenCloums feeds getColumnCount.
     */
    public interface ContentCollectPostListItemInterface {
        void convert(BaseCollectPostList baseAdapter, ViewHolder holder, ContentCollectBean contentDetailBean, ContentCollectBean last, int position, int collect_index);

        int getItemViewLayoutId();

        int getImageCounts();

        int getCurrenCloums();
    }

}
