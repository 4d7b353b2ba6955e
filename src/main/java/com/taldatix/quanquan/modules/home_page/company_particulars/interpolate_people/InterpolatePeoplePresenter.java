/*
 * Loads one company's people list through JobNTRepository and reports each page back to the view.
 * The view supplies the company id and receives results through onNetResponseSuccess, or a message
 * through showMessage on failure. Every request's subscription is handed to addSubscription.
 * jobNTRepository is set by the members injector after construction, so it is still null inside
 * the constructor.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

public class InterpolatePeoplePresenter extends BasePresenter<InterpolatePeopleContract.View>
        implements InterpolatePeopleContract.Presenter{

    @Inject
    JobNTRepository jobNTRepository;

    @Inject
    public InterpolatePeoplePresenter(InterpolatePeopleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // maxId, which the fragment derives from the number of entries already shown, is narrowed
        // with intValue and sent along with the list fragment's default page size.
        Subscription subscription = jobNTRepository
                .getCompanyDetailUser(mRootView.getCompanyId(),(maxId.intValue()),TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscriber<List<JobNtInfoBean.UserNtBean>>(){

                    @Override
                    protected void onSuccess(List<JobNtInfoBean.UserNtBean> data) {
                        // isLoadMore is passed through unchanged; it is declared final so this
                        // anonymous subscriber can read it.
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The base failure handling runs first, and then the message is shown
                        // through the view.
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<JobNtInfoBean.UserNtBean> data, boolean isLoadMore) {
        return false;
    }

}
