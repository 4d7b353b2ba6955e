/*
 * The requests a list screen makes of its presenter: a page from the network or from the local
 * cache, and storing a received page.
 */
package com.zhiyicx.baseproject.base;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The presenter of a {@link TSListFragment}. maxId is the paging position of the next page; its
 * meaning (offset, last id) is up to the presenter, which computes it through getMaxId.
 */
public interface ITSListPresenter<T> extends IBaseTouristPresenter {

    /**
     * TSListFragment passes DEFAULT_PAGE_MAX_ID with false for a first page or refresh, and its
     * mMaxId with true for a next page.
     */
    void requestNetData(Long maxId, boolean isLoadMore);

    void requestCacheData(Long maxId, boolean isLoadMore);

    /**
     * Stores the received items in the local cache; the return tells whether that was done.
     */
    boolean insertOrUpdateData(@NotNull List<T> data, boolean isLoadMore);
}
