/*
 * List presenter for a ranking page. Each call asks the repository for one page of the ranking and
 * forwards the outcome to the view, which owns the list and the paging state. There is no real
 * cache or storage step; both are stubs that keep the base list flow going.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One page at a time of a circle ranking; the cursor is the number of rows already shown.
 */
public class CricleListPresenter extends AppBasePresenter<CricleListContract.View> implements CricleListContract.Presenter {

    BaseCircleRepository baseCircleRepository;
    AccountRemoteSource dataSource;

    @Inject
    public CricleListPresenter(CricleListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // A null maxId means the first page and becomes offset 0. The rank type is read from the
        // view on every call.
        addSubscription(baseCircleRepository.getCircleRank(mRootView.getRankType(), TSListFragment.DEFAULT_PAGE_SIZE,
                maxId == null ? 0 : maxId.intValue())
                .subscribe(new BaseSubscriber<List<CircleInfo>>() {
                    @Override
                    protected void onSuccess(List<CircleInfo> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure first shows the server's message, then reports an error
                        // with no throwable.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    // No local cache: always reports an empty list
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<CircleInfo>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleInfo> data, boolean isLoadMore) {
        // Returns true without storing anything.
        return true;
    }
}
