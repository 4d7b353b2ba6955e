/*
 * Loads the user's contributions page by page from the info repository, filtered by the kind the
 * view reports, and deletes single contributions. Both requests run on an IO thread and report
 * back on the main thread. A successful delete edits the view's own list and redraws it, with no
 * reload from the server.
 */
package com.taldatix.quanquan.modules.information.my_info;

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
 * My contributions of the view's kind, a page at a time; deleting one takes it off the list.
 */
public class ManuscriptListPresenter extends AppBasePresenter<ManuscriptListContract.View>
        implements ManuscriptListContract.Presenter {
    /**
     * Constructor-injected, so it is set before any request can run.
     */
    private final InfoMainRepository mRepository;

    @Inject
    public ManuscriptListPresenter(ManuscriptListContract.View rootView, InfoMainRepository repository) {
        super(rootView);
        mRepository = repository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // getMyInfoType is read on every call, so a null kind (no extras) is passed straight to
        // the repository.
        addSubscription(mRepository.getMyInfoList(mRootView.getMyInfoType(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoListDataBean>>() {
                    @Override
                    protected void onSuccess(List<InfoListDataBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server shows its message and ends the refresh
                        // or load-more indicator for the mode in use.
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Thrown errors go to the view's error handler with isLoadMore.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache, so the view is answered at once with null in place of cached rows.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<InfoListDataBean> data, boolean isLoadMore) {
        // Fetched pages are never stored; false is returned.
        return false;
    }

    @Override
    public void deleteInfo(InfoListDataBean info) {
        addSubscription(mRepository.deleteInfo(info.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The item is removed from the view's list by equality; if it is no longer
                        // there, the list is unchanged. refreshData then redraws the list.
                        mRootView.getListDatas().remove(info);
                        mRootView.refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failed delete leaves the list as it was and only shows the message.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
