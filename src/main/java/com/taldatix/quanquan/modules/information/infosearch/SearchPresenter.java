/*
 * Runs the search request through the info repository on an IO thread and hands each result back
 * to the list view on the main thread. isLoadMore is passed through every callback so the view can
 * tell a refresh from a next page. The repository field is filled by field injection after the
 * constructor has run, so it cannot be used inside the constructor.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches the news by the view's keyword, a page at a time (after the last id held).
 */
public class SearchPresenter extends AppBasePresenter<SearchContract.View> implements SearchContract.Presenter {
    @Inject
    InfoMainRepository infoMainRepository;

    @Inject
    public SearchPresenter(SearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The keyword is read from the view when each request is made, so every refresh or next
        // page uses whatever keyword the view holds at that moment; the page size is the list
        // fragment's default.
        addSubscription(infoMainRepository.getInfoList(null, mRootView.getKeyWords(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoListDataBean>>() {
                    @Override
                    protected void onSuccess(List<InfoListDataBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server shows its message and then ends the
                        // refresh or load-more indicator, since no data will arrive for this
                        // request.
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Thrown errors go to the view's error handler together with isLoadMore.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    /**
     * Search results are never saved locally; false is returned for every page.
     */
    @Override
    public boolean insertOrUpdateData(@NotNull List<InfoListDataBean> data, boolean isLoadMore) {
        return false;
    }
}
