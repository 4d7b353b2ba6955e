/*
 * Loads the received-likes list from the network for ReceivePraiseFragment and reports results
 * back through the view. requestNetData asks BaseDynamicRepository for 15 items from maxId and
 * routes successes, failure messages and errors to the view; no cache is read and nothing is
 * stored locally.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ReceivePraisePresenter  extends BasePresenter<ReceivePraiseContract.View> implements ReceivePraiseContract.Presenter {
    /**
     * Filled by ReceivePraisePresenter_MembersInjector after the constructor runs, so it is still
     * null inside the constructor.
     */
    @Inject
    BaseDynamicRepository repository;

    @Inject
    public ReceivePraisePresenter(ReceivePraiseContract.View rootView) {
        super(rootView);
    }


    @Override
    public void requestNetData(final Long maxId, final boolean isRefresh) {
        // maxId must be non-null, since intValue() is called on it; the fragment's getMaxId gives
        // the list size, so with 30 items loaded the call is getMsgLikeList(15, 30).
        addSubscription(repository.getMsgLikeList(15,maxId.intValue())
                .subscribe(new BaseSubscriber<List<MsgLikeListBean>>() {

                    @Override
                    protected void onSuccess(List<MsgLikeListBean> data) {
                        mRootView.onNetResponseSuccess(data, isRefresh);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onResponseError(throwable, isRefresh);
                    }
                }));
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<MsgLikeListBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }
}
