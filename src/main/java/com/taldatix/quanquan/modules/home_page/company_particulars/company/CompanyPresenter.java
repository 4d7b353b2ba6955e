/*
 * Loads a company's detail, its referrer list and ads, and toggles a job's collect state,
 * reporting each result back to the view. One detail response feeds both setHeadData and the list,
 * through onNetResponseSuccess. The cache and storage methods are stubs, so only network data
 * reaches the list. Each request goes through addSubscription. Failures that come with a message
 * show it to the view.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.CompanyDetailBean;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean;
import com.taldatix.quanquan.data.beans.special.AdvertisingBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CompanyPresenter extends BasePresenter<CompanyContract.View> implements CompanyContract.Presenter {

    /**
     * Both repositories are set by CompanyPresenterMembersInjector after the constructor runs, so
     * they are not yet available inside the constructor.
     */
    @Inject
    JobNTRepository companyRepository;
    @Inject
    SpecialRepository advertisingRepository;

    @Inject
    public CompanyPresenter(CompanyContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {

        addSubscription(companyRepository.getCompanyDetail(mRootView.getCompanyId())
                .subscribe(new BaseSubscriber<CompanyDetailBean>() {
                    @Override
                    protected void onSuccess(CompanyDetailBean data) {
                        // The header is filled before the list, so header and footer become
                        // visible together with the first referrer rows.
                        mRootView.setHeadData(data);
                        mRootView.onNetResponseSuccess(data.getUsers(), isLoadMore);
                    }

                    @Override
                    protected void onFailure(String s, int code) {
                        super.onFailure(s, code);
                        mRootView.showMessage(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always returns an empty list, so no cached rows appear before the network result.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<JobNtInfoBean.UserNtBean> data, boolean isLoadMore) {
        // Stores nothing and reports success.
        return true;
    }

    @Override
    public void handleCollect(final HomeFirstBean jobInfoBean, int postion) {
        addSubscription(companyRepository.doCollect(jobInfoBean.getId().intValue(),
                jobInfoBean.isHas_collect())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        String s = jobInfoBean.isHas_collect() ? "取消收藏成功" : "收藏成功";
                        mRootView.showSnackSuccessMessage(s);
                        mRootView.collectSuccess(!jobInfoBean.isHas_collect(), postion);
                    }

                    @Override
                    protected void onFailure(String s, int code) {
                        super.onFailure(s, code);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
                    }
                }));
    }

    @Override
    public void getAdvertising() {
        // An error (as opposed to a failure with a message) is handled only by the base
        // subscriber, and the view gets no message.
        addSubscription(advertisingRepository.getAdvertising(4).subscribe(new BaseSubscriber<List<AdvertisingBean>>() {
            @Override
            protected void onSuccess(List<AdvertisingBean> data) {
                mRootView.setAdvertising(data);
            }

            @Override
            protected void onFailure(String s, int code) {
                super.onFailure(s, code);
                mRootView.showMessage(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }
}
