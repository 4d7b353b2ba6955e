/*
 * Fetches pages of the points history from the exchange repository and reports each outcome to the
 * view with the caller's isLoadMore flag. The repository arrives by field injection, which happens
 * after the constructor, so requestNetData must not run before injection finishes.
 */
package com.taldatix.quanquan.modules.wallet.integration.detail;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.IntegrationDetailBean;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细：the signed-in user's points history, page by page from the server; nothing is cached.
 */
public class IntegrationDetailPresenter extends BasePresenter<IntegrationDetailContract.View>
        implements IntegrationDetailContract.Presenter {

    @Inject
    ExchangeRepositoryFactory exchangeRepository;

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The Long cursor is narrowed with intValue(), so a null maxId throws NullPointerException
        // and values beyond the int range wrap.
        addSubscription(exchangeRepository.getIntegrationDetail(maxId.intValue())
                .subscribe(new BaseSubscriber<List<IntegrationDetailBean>>() {
                    @Override
                    protected void onSuccess(List<IntegrationDetailBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base subscriber's own failure handling runs first, then the message
                        // is shown and the refresh state is cleared.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.hideRefreshState(isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Same order as onFailure: base handling first, then the view is told of
                        // the error.
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<IntegrationDetailBean> data, boolean isLoadMore) {
        // Returns false: nothing is stored.
        return false;
    }
}
