/*
 * Covers the results, errors and end of refresh that a presenter sends to a list screen, plus
 * redrawing the list in whole, one item or a range.
 */
package com.zhiyicx.baseproject.base;

import com.zhiyicx.common.mvp.i.IBaseView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The view of a list screen. isLoadMore tells a next page from a first page or refresh.
 */
public interface ITSListView<T, P> extends IBaseView<P> {

    /**
     * TSListFragment stores a non-empty page in the cache through the presenter before showing it.
     */
    void onNetResponseSuccess(@NotNull List<T> data, boolean isLoadMore);

    /**
     * data may be null here; TSListFragment then shows an empty page.
     */
    void onCacheResponseSuccess(List<T> data, boolean isLoadMore);

    void onResponseError(Throwable throwable, boolean isLoadMore);

    /**
     * Ends the running refresh or load-more.
     */
    void hideRefreshState(boolean isLoadMore);

    List<T> getListDatas();

    void refreshData();

    /**
     * Redraws the item at that index of the list data.
     */
    void refreshData(int index);

    void refreshData(List<T> datas);

    /**
     * start is an index into the list data, not an adapter position.
     */
    void refreshRangeData(int start, int count);

    /**
     * Starts a refresh as if pulled down (the home tab refreshes its current page this way).
     */
    void startRefrsh();
}
