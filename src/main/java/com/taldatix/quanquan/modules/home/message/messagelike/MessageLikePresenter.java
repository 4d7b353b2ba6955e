/*
 * Presenter behind the like list and the note purchase. Each request goes to UserInfoRepository
 * and is subscribed with a BaseSubscriber. The subscription is registered with the base presenter
 * through addSubscription, and results are reported to mRootView. Nothing is stored locally, so
 * the cache hooks of the list contract do nothing.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.DigedBean;
import com.taldatix.quanquan.data.source.model.UserDataSourceFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * The likes the signed-in user received, from the network only, and buying the paid content of a
 * feed.
 */
public class MessageLikePresenter extends BasePresenter<MessageLikeContract.View> implements MessageLikeContract.Presenter {

    @Inject
    UserDataSourceFactory userDataSourceFactory;
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public MessageLikePresenter(MessageLikeContract.View rootView) {
        super(rootView);
    }

    /**
     * Pages of 15; maxId is the number of likes already shown.
     */
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is unboxed, so a null maxId throws before any request is made. intValue truncates
        // values above Integer.MAX_VALUE. For example, maxId 30 asks for the 15 likes after the 30
        // already shown.
        addSubscription(userInfoRepository.getMyDiggs(15, maxId.intValue())
                .subscribe(new BaseSubscriber<List<DigedBean>>() {
                    @Override
                    protected void onSuccess(List<DigedBean> data) {
                        // isLoadMore is passed through unchanged, so the view can tell a first
                        // page from a further one.
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs first, then the server message is shown. In this
                        // class only the onError path calls onResponseError.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Both the base error handling and the view's error callback run, with the
                        // same isLoadMore flag as the request.
                        super.onError(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * Left empty because likes come only from the network, so a cache request produces no
     * response.
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DigedBean> data, boolean isLoadMore) {
        // Returns false and stores nothing, since the likes are not kept locally.
        return false;
    }

    /**
     * Buys the paid content of the feed unless it is paid for already; the type, the pay type and
     * the code are not sent, the server charges the note's own price.
     */
    @Override
    public void payNote(int type, long feedId, int paytype, int authCode, boolean isPaid) {
        // The already-paid path calls paySuccess synchronously, before this method returns, and
        // makes no network call.
        if (isPaid) {
            mRootView.paySuccess();
            return;
        }
        addSubscription(userInfoRepository.purchaseNote(feedId)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.paySuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failed purchase is shown as an error snackbar, and paySuccess is not
                        // called.
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
