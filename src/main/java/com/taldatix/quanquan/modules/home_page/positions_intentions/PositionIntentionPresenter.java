/*
 * Loads position intentions from JobNTRepository and hands them to the view, and sends the view's
 * current list back to the repository. It reports the send outcome through setState and stores a
 * HomeWindowBean in HomeWindowCache. Both repository and localStore are filled after construction
 * by PositionIntentionPresenterMembersInjector, so they are null inside the constructor. Each
 * request's Subscription is registered with addSubscription from BasePresenter.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.data.beans.nt.PositionIntentionBean;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.zhiyicx.common.base.BaseJsonV2;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

/**
 * 意向岗位 Presenter
 */
public class PositionIntentionPresenter
        extends BasePresenter<PositionIntentionContract.View>
        implements PositionIntentionContract.Presenter {

    /**
     * This is separate from the DataRepository that BaseMembersInjector sets on the base
     * presenter; the injector fills it from the JobNTRepository provider.
     */
    @Inject
    JobNTRepository repository;

    @Inject
    HomeWindowCache localStore;

    @Inject
    public PositionIntentionPresenter(PositionIntentionContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {

        Subscription subscription = repository.getPositionIntention()
                .subscribe(new BaseSubscriber<List<PositionIntentionBean>>() {
                    @Override
                    protected void onSuccess(List<PositionIntentionBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base handling runs first, and then the failure message is shown
                        // through the view.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error only the base handling runs; no view callback is made.
                        super.onError(e);
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<PositionIntentionBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void doSendPositionIntention() {
        // getList() is read when the request is built, so the list sent is whatever the view holds
        // at call time.
        Subscription subscription = repository.doPositionIntention(mRootView.getList())
                .subscribe(new BaseSubscriber<BaseJsonV2<Object>>() {
                    @Override
                    protected void onSuccess(BaseJsonV2<Object> data) {
                        mRootView.doSendPositionIntentionSuccess();

                        // Success reports state 1. Both failure and error report -1, and every
                        // path passes an empty string as the second argument.
                        mRootView.setState(1, "");
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);

                        mRootView.setState(-1, "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        mRootView.setState(-1, "");
                    }
                });

        addSubscription(subscription);
    }

    @Override
    public void saveOneData(HomeWindowBean homeWindowBean) {
        // clearHomeWindows runs before saveHomeWindowByShowTime. localStore stays null until the
        // members injector has run, so calling this earlier throws a NullPointerException.
        localStore.clearHomeWindows();
        localStore.saveHomeWindowByShowTime(homeWindowBean);
    }
}
