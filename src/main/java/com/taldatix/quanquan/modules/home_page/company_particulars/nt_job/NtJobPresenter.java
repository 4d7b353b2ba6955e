/*
 * Loads one company's jobs page by page and toggles an item's collected state through
 * JobNTRepository, reporting each outcome to the view. The constructor receives the view, while
 * jobNTRepository and the base-class fields are set later by NtJobPresenterMembersInjector, so no
 * request can run until injection ends. Cache requests always answer with an empty list, and
 * nothing is stored.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class NtJobPresenter extends BasePresenter<NtJobContract.View> implements NtJobContract.Presenter {
    @Inject
    public NtJobPresenter(NtJobContract.View view){
        super(view);
    }

    @Inject
    JobNTRepository jobNTRepository;

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
       // The company id comes from the view on every call; maxId is the fragment's loaded-item
       // count, and the page size is TSListFragment.DEFAULT_PAGE_SIZE.
       addSubscription(jobNTRepository.getCompanyDetailJob(mRootView.getCompanyId(),maxId.intValue(), TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new BaseSubscriber<List<HomeFirstBean>>() {
                    @Override
                    protected void onSuccess(final List<HomeFirstBean> data) {
                        // isLoadMore is captured from the request, so the view can tell whether to
                        // append the page or replace the list.
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A server-side failure only shows the message; transport errors take the
                        // onError path below, which reports to the list.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        mRootView.onResponseError(error, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Answers with an empty list, so the cache never contributes items.
        mRootView.onCacheResponseSuccess(new ArrayList<>(),isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        // Reports success without saving anything.
        return true;
    }

    @Override
    public void handleCollect(HomeFirstBean item, int position) {
        // Sends the item's current has_collect flag with its id, so the repository is told which
        // direction to toggle.
        addSubscription(jobNTRepository.doCollect(item.getId().intValue(),item.isHas_collect()).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // The item is read before the view changes it. Example: with has_collect false,
                // the success message for adding is shown and collectSuccess receives true.
                String title = item.isHas_collect() ?"取消收藏成功":"收藏成功";
                mRootView.showSnackSuccessMessage(title);
                mRootView.collectSuccess(!item.isHas_collect(),position);
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Failure and error show the same string resource, and the item and icon stay as
                // they were.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed));
            }
        }));
    }
}
