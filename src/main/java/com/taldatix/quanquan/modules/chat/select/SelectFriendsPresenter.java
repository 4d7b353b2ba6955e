/*
 * Loads the picker's friend list from SelectFriendsRepository and reports it to the view.
 * requestNetData passes maxId on unchanged and returns success, failure and exceptions to the view
 * with the same isLoadMore flag. The cache path always answers with an empty list, and nothing is
 * stored locally.
 */
package com.taldatix.quanquan.modules.chat.select;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.repository.SelectFriendsRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 我的好友列表，按 offset 分页
 */
public class SelectFriendsPresenter extends BasePresenter<SelectFriendsContract.View> implements SelectFriendsContract.Presenter {

    @Inject
    SelectFriendsRepository mRepository;

    @Inject
    public SelectFriendsPresenter(SelectFriendsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is forwarded as given and the second argument is always null. The subscription is
        // registered through addSubscription.
        addSubscription(mRepository.getUserFriendsList(maxId, null)
                .subscribe(new BaseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure both shows its message and ends the load as an error
                        // with no throwable. An exception only ends the load.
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
        // Answers at once with an empty list, so rows only ever come from the network request.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<UserInfoBean> data, boolean isLoadMore) {
        return false;
    }
}
