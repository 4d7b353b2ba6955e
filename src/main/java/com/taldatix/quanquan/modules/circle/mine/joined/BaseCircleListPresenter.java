/*
 * Loads circles from BaseCircleRepository one page at a time and passes each result, with its
 * isLoadMore flag, to the view. The view's isJoined() chooses which list is requested. Nothing is
 * cached or stored.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's circles a page at a time: "join" for the circles joined, "create" for those founded.
 */
public class BaseCircleListPresenter extends AppBasePresenter<BaseCircleListContract.View>
        implements BaseCircleListContract.Presenter {

    protected BaseCircleRepository mBaseCircleRepository;

    public BaseCircleListPresenter(BaseCircleListContract.View rootView, BaseCircleRepository baseCircleRepository) {
        super(rootView);
        mBaseCircleRepository = baseCircleRepository;
    }

    /**
     * On a refresh, 0 is passed as the second argument and maxId is ignored, so it may be null. On
     * a load-more, maxId.intValue() is passed, so maxId must be non-null there.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscription(mBaseCircleRepository.getMyJoinedCircle(TSListFragment.DEFAULT_PAGE_SIZE,
                isLoadMore ? maxId.intValue() : 0, mRootView.isJoined() ? "join" : "create")
                .subscribe(new BaseSubscriber<List<CircleInfo>>() {
                    @Override
                    protected void onSuccess(List<CircleInfo> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Passes a null throwable to the view, since a failure carries only a
                        // message and a code.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always answers with an empty list, so the view has no cached circles to show before the
        // network replies.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleInfo> data, boolean isLoadMore) {
        // Reports success without storing anything.
        return true;
    }
}
