// Stand-in for baseAdapter-recyclerview (com.zhy.adapter.recyclerview): one row type of a MultiItemTypeAdapter.
package com.zhy.adapter.recyclerview.base;

/**
 * A row type: its layout, which items it shows, and how it binds one. convert also receives the
 * item before it and the item count.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
