/*
 * Fetches news pages for the view's channel. requestNetData asks the repository for the view's
 * channel id with the cursor maxId and DEFAULT_PAGE_SIZE. The request runs on the io thread and
 * answers on the main thread. Every callback passes isLoadMore back unchanged. Nothing is kept on
 * the device: requestCacheData answers with null, and insertOrUpdateData stores nothing.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InfoListDataBean;
import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;
import com.zhiyicx.baseproject.base.TSListFragment;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The news of one channel, a page at a time (after the last id held).
 */
public class InfoListPresenter extends AppBasePresenter<InfoMainContract.InfoListView>
        implements InfoMainContract.InfoListPresenter {
    private final AdDataSourceFactory mAdDataSource;
    private final CRepository mCRepository;
    private final InfoMainRepository mInfoMainRepository;

    @Inject
    public InfoListPresenter(InfoMainContract.InfoListView rootView, AdDataSourceFactory adDataSource,
                             CRepository cRepository, InfoMainRepository infoMainRepository) {
        super(rootView);
        mAdDataSource = adDataSource;
        mCRepository = cRepository;
        mInfoMainRepository = infoMainRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The channel is read from the view on each call, so a page always matches the fragment's
        // own arguments. isLoadMore is not sent to the server; it only travels back in the
        // callbacks.
        addSubscription(mInfoMainRepository.getInfoList(mRootView.getInfoType(), null, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InfoListDataBean>>() {
                    @Override
                    protected void onSuccess(List<InfoListDataBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure reported by the server shows its message, then stops the
                        // spinner for this kind of request; the held list is not touched.
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Any other error goes to the view with the same isLoadMore flag.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Null stands for no cached page, since this presenter keeps nothing on the device.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<InfoListDataBean> data, boolean isLoadMore) {
        // Nothing is written, so false is returned for every input.
        return false;
    }
}
