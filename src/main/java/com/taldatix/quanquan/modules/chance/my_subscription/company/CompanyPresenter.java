/*
 * Loads the followed-companies list for CompanyFragment. requestNetData chains two requests:
 * advertising with the argument 13 first, whose result is handed to the view to choose its header,
 * then the company page for the view's type, the default page size and maxId. Results are
 * delivered on the main thread, and every outcome, whether success, failure or error, ends with
 * setEmptyVisiable. requestCacheData does nothing and insertOrUpdateData reports false.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.special.CompanyListBean;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyPresenter extends BasePresenter<CompanyContract.View> implements CompanyContract.Presenter {
    /**
     * Field-injected by CompanyPresenter_MembersInjector after the constructor runs, so it is
     * still null inside the constructor.
     */
    @Inject
    SpecialRepository repository;

    @Inject
    public CompanyPresenter(CompanyContract.View rootView) {
        super(rootView);
    }


    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // If the advertising request fails, the flatMap body never runs, so no company request is
        // made and onError receives the failure.
        addSubscription(repository.getAdvertising(13).flatMap(list -> {
            mRootView.setAdvertisingBean(list);
            // maxId is narrowed to int; CompanyFragment.getMaxId supplies it as the count of items
            // already loaded.
            return repository.getMySubscriptionCompany(mRootView.getType(), TSListFragment.DEFAULT_PAGE_SIZE, maxId.intValue());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<CompanyListBean>>() {
                    @Override
                    protected void onSuccess(List<CompanyListBean> companies) {
                        mRootView.onNetResponseSuccess(companies, isLoadMore);
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    protected void onFailure(String s, int status) {
                        super.onFailure(s, status);
                        mRootView.showMessage(s);
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                        mRootView.setEmptyVisiable();
                    }

                })
        );
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<CompanyListBean> data, boolean isLoadMore) {
        return false;
    }
}
