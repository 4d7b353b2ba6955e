/*
 * Fetches the active users of the view's circle over the network. It forwards successes, failure
 * messages and errors to the view. Cache requests return an empty list, and storing data always
 * reports success. Following and unfollowing both pass the bean to the repository's handleFollow
 * and then ask the view to refresh.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ActiveUserBean;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveUserPresenter extends BasePresenter<ActiveUserContract.View> implements ActiveUserContract.Presenter {
    @Inject
    BaseCircleRepository circleRepository;

    @Inject
    public ActiveUserPresenter(ActiveUserContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is not passed on. The same request serves both refresh and load more; isLoadMore
        // is only handed back to the view.
        addSubscription(circleRepository.getCircleActiveUser(mRootView.getCircle_id())
                .subscribe(new BaseSubscriber<List<ActiveUserBean>>() {
                    @Override
                    protected void onSuccess(List<ActiveUserBean> data) {
                        mRootView.onNetResponseSuccess(data,isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Failure messages go to the view as messages, while exceptions go to
                        // onResponseError with the load mode.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e,isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<ActiveUserBean>(),isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<ActiveUserBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void followUser(int postion, ActiveUserBean userBean) {
        circleRepository.handleFollow(userBean);
        // The view refresh follows the repository call directly; nothing returned by handleFollow
        // is read.
        mRootView.upDateFollowFansState(postion);
    }
    @Override
    public void cancleFollowUser(int postion, ActiveUserBean userBean) {
        // Same repository call as followUser; handleFollow receives the bean in its current state.
        circleRepository.handleFollow(userBean);
        mRootView.upDateFollowFansState(postion);
    }
}
