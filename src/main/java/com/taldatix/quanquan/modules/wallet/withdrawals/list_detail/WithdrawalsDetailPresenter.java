/*
 * Loads withdrawal records for the list view. requestNetData fetches a page from the
 * ExchangeRepositoryFactory and reports success or errors to the view. requestCacheData hands the
 * view the list WithdrawalsListDataSource returns, and insertOrUpdateData writes a list into that
 * source. The two injected fields are set after the constructor returns, so they are usable only
 * once injection has finished.
 */
package com.taldatix.quanquan.modules.wallet.withdrawals.list_detail;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.taldatix.quanquan.data.source.model.WithdrawalsListDataSource;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 *提现记录
 */
public class WithdrawalsDetailPresenter extends BasePresenter<WithdrawalsDetailConstract.View> implements WithdrawalsDetailConstract.Presenter{


    @Inject
    WithdrawalsListDataSource localDataSource;
    @Inject
    ExchangeRepositoryFactory repository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View view) {
        super(view);
    }
    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is narrowed to int: a null maxId throws NullPointerException, and values past the
        // int range keep only the low 32 bits, so 4294967297 becomes 1.
        addSubscription(repository.getWithdrawListDetail(maxId.intValue())
                .subscribe(new BaseSubscriber<List<WithdrawalsListBean>>() {
                    @Override
                    protected void onSuccess(List<WithdrawalsListBean> data) {
                        // isLoadMore is captured from the call, so each response is reported with
                        // the mode of the request that produced it.
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Base handling runs first, then the server message is shown and the list
                        // ends its loading state.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Exceptions reach the list too, so it can end its loading state.
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                })
        );
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // maxId is not used; the cached list goes back together with the caller's isLoadMore flag.
        mRootView.onCacheResponseSuccess(localDataSource.getMultiDataFromCache(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<WithdrawalsListBean> data, boolean isLoadMore) {
        // Always reports true once saveMultiData returns; a failure there surfaces as an exception
        // instead.
        localDataSource.saveMultiData(data);
        return true;
    }
}
