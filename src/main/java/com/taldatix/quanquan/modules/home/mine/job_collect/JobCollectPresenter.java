/*
 * Presents the collected-jobs list. It pages collected jobs from the repository into the view and
 * toggles the collect state of a single job. Each network call is registered with addSubscription
 * and reports back through mRootView on every outcome. Cache reads and local writes hold no stored
 * data.
 */
package com.taldatix.quanquan.modules.home.mine.job_collect;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class JobCollectPresenter extends BasePresenter<JobCollectContract.View> implements JobCollectContract.Presenter {

    @Inject
    JobNTRepository collectRepository;


    @Inject
    public JobCollectPresenter(JobCollectContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscription(collectRepository.getUserCollectJob(maxId.intValue(),15)
                .subscribe(new BaseSubscriber<List<HomeFirstBean>>(){
                    @Override
                    protected void onSuccess(List<HomeFirstBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                        // setEmptyVisiable runs after success, failure and error alike, so the
                        // empty state is rechecked whatever the request returned.
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.setEmptyVisiable();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onResponseError(e, isLoadMore);
                        mRootView.setEmptyVisiable();
                    }
                }));
    }

    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore) {
        // Always answers with a new empty list, so a cache request never restores earlier data.
        mRootView.onCacheResponseSuccess(new ArrayList<>(),isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<HomeFirstBean> data, boolean isLoadMore) {
        // Nothing is stored; the method returns true for any input.
        return true;
    }

    /**
     * 处理收藏
     */
    @Override
    public void handleCollect(HomeFirstBean bean, int position){
        // The current has_collect flag is sent with the id, so the request reverses the present
        // state; the bean itself is not modified here.
        addSubscription(collectRepository.doCollect(bean.getId().intValue(),bean.isHas_collect())
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        String message = bean.isHas_collect() ? "取消收藏成功":"收藏成功";
                        mRootView.showSnackSuccessMessage(message);
                        // The view gets the flipped state. For example, a bean with has_collect
                        // true shows the cancel message, and collectSuccess receives false for
                        // that position.
                        mRootView.collectSuccess(!bean.isHas_collect(),position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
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
