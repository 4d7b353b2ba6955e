/*
 * Loads the follow or fans list for the view's user from BaseCircleRepository, fifteen rows per
 * request. It forwards results, failure messages and errors back to the view. Follow and cancel
 * requests both go to the repository's handleFollow, then ask the view to update. The cache hooks
 * neither store nor load anything.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserAttentionBean;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MyFriendsPresenter extends BasePresenter<MyFriendsContract.View> implements MyFriendsContract.Presenter {

    /**
     * Set by members injection after the constructor returns, so it is null inside the
     * constructor.
     */
    @Inject
    BaseCircleRepository circleRepository;

    @Inject
    public MyFriendsPresenter(MyFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        // A null friend type throws NullPointerException in the string switch. An unknown type
        // falls to default, and the view gets no response.
        switch (mRootView.getFriendType()) {
            case "follow":
                // Page size 15, with maxId narrowed to int. The fragment supplies maxId as its
                // current row count, so the second page is requested with 15.
                addSubscription(circleRepository.getMyFriendsUser(mRootView.getUser_id(), 15, maxId.intValue())
                        .subscribe(new BaseSubscriber<List<UserAttentionBean>>() {
                            @Override
                            protected void onSuccess(List<UserAttentionBean> list) {
                                mRootView.onNetResponseSuccess(list, isRefresh);
                            }

                            @Override
                            protected void onFailure(String msg, int code) {
                                super.onFailure(msg, code);
                                // On failure, the base handling runs first and then the message is
                                // shown.
                                mRootView.showMessage(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Passes the throwable and the refresh flag to onResponseError
                                // after the base handling.
                                mRootView.onResponseError(e, isRefresh);
                            }
                        }));
                break;
            case "fans":
                // Same query shape as the follow case, against the fans list.
                addSubscription(circleRepository.getMyFriendsFans(mRootView.getUser_id(), 15, maxId.intValue())
                        .subscribe(new BaseSubscriber<List<UserAttentionBean>>() {
                            @Override
                            protected void onSuccess(List<UserAttentionBean> list) {
                                mRootView.onNetResponseSuccess(list, isRefresh);
                            }

                            @Override
                            protected void onFailure(String msg, int code) {
                                super.onFailure(msg, code);
                                mRootView.showMessage(msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mRootView.onResponseError(e, isRefresh);
                            }
                        }));
                break;
            default:
                break;
        }

    }

    /**
     * Empty: nothing is read from a cache.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserAttentionBean> data, boolean isLoadMoreData) {
        // Returns true without storing anything.
        return true;
    }

    @Override
    protected boolean isCacheEnabled() {
        return true;
    }

    @Override
    public void followUser(int position, UserAttentionBean friends) {
        //关注
        circleRepository.handleFollow(friends);
        // The view is told to update as soon as handleFollow returns, and the fragment then
        // reloads the list.
        mRootView.upDateFollowFansState(position);
    }

    /**
     * Identical to followUser: the same handleFollow call and the same view update.
     */
    @Override
    public void cancleFollowUser(int position, UserAttentionBean friends) {
        //取消关注
        circleRepository.handleFollow(friends);
        mRootView.upDateFollowFansState(position);
    }
}
