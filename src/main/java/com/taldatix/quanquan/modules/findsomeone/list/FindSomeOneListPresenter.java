/*
 * Loads users for one find-people page and handles follow clicks. requestNetData picks the
 * recommended list or a paged search by the view's page type, then reports success or failure back
 * to the view with the same isLoadMore flag. There is no local cache: cache requests answer with
 * an empty list and nothing is stored.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 找人列表：推荐的人一次列完，全部用户按 offset 分页
 */
public class FindSomeOneListPresenter extends BasePresenter<FindSomeOneListContract.View> implements FindSomeOneListContract.Presenter {

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public FindSomeOneListPresenter(FindSomeOneListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is unboxed only on the all-users path, where it is the offset, so it must not be
        // null there; the other search arguments are passed as null.
        Observable<List<UserInfoBean>> users = mRootView.getPageType() == FindSomeOneListFragment.TYPE_RECOMMEND
                ? mUserInfoRepository.getRecommendUserInfo()
                : mUserInfoRepository.searchUserInfo(null, null, maxId.intValue(), null, TSListFragment.DEFAULT_PAGE_SIZE);
        addSubscription(users.subscribe(new BaseSubscriber<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                mRootView.onNetResponseSuccess(data, isLoadMore);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A server failure shows its message and passes a null throwable, while an
                // exception reaches the view with no message.
                mRootView.showMessage(message);
                mRootView.onResponseError(null, isLoadMore);
            }

            @Override
            protected void onException(Throwable throwable) {
                mRootView.onResponseError(throwable, isLoadMore);
            }
        }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void followUser(int position, UserInfoBean userInfoBean) {
        // Follow and unfollow both hand the bean to the same handleFollow call; only the message
        // shown differs.
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.showSnackSuccessMessage("关注成功");
        mRootView.upDateFollowFansState(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean userInfoBean) {
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.showSnackSuccessMessage("取消关注成功");
        mRootView.upDateFollowFansState(position);
    }
}
