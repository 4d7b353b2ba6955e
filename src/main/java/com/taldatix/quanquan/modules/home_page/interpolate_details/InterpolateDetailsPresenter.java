/*
 * Loads one NT person's details and pushes them to the details view. requestNetData takes the id
 * from the view and subscribes to the repository's observable. On success it gives the view the
 * position list and then the whole bean for the header. The subscription goes to addSubscription
 * in the base presenter.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.NtPeopleDetailBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class InterpolateDetailsPresenter extends BasePresenter<InterpolateDetailsContract.View> implements InterpolateDetailsContract.Presenter {

    /**
     * Field-injected by the members injector after the constructor returns, so it is still null
     * inside the constructor.
     */
    @Inject
    JobNTRepository ntRepository;

    @Inject
    public InterpolateDetailsPresenter(InterpolateDetailsContract.View view) {
        super(view);
    }

    @Override
    public void requestNetData(Long maxId, boolean isRefresh) {
        // The request is keyed only by the view's NT id; maxId is not passed on.
        Subscription subscription = ntRepository.getNtPeopleDetail( mRootView.getNtId()).subscribe(new BaseSubscriber<NtPeopleDetailBean>() {
            @Override
            protected void onSuccess(NtPeopleDetailBean bean) {
                // The positions go to the list first with the refresh flag, then the same bean
                // fills the header.
                mRootView.onNetResponseSuccess(bean.getNt_position(),isRefresh);
                mRootView.setHeadData(bean);
            }

            @Override
            protected void onFailure(String message, int code) {
                // The base subscriber's failure handling runs first, then the message is shown to
                // the user.
                super.onFailure(message, code);
                mRootView.showMessage(message);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // Handing the subscription to addSubscription lets the base presenter keep track of it.
        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isRefresh) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<NtPeopleDetailBean.NtPosition> interpolateOfficersBeen, boolean isLoadMore) {
        return false;
    }
}
