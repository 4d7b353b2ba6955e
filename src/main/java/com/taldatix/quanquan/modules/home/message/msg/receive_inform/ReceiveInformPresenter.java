/*
 * Presenter for the received-notifications list. requestNetData loads pages of 15 from
 * BaseDynamicRepository and hands them to the view. seeAllNotiftcation asks that repository to
 * mark notifications as seen, and checkApply queries JobNTRepository and, on success, tells the
 * view to navigate. Both repositories are injected after construction, so none of these calls may
 * run before injection finishes. Each request is registered with addSubscription.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.NotiftcationBean;
import com.taldatix.quanquan.data.beans.nt.JobApplyBean;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.zhiyicx.common.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ReceiveInformPresenter extends BasePresenter<ReceiveInformContract.View> implements ReceiveInformContract.Presenter {

    @Inject
    BaseDynamicRepository repository;

    @Inject
    JobNTRepository receiveRepository;


    @Inject
    public ReceiveInformPresenter(ReceiveInformContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        // Page size is fixed at 15, and maxId is the offset from the fragment's getMaxId. A maxId
        // of 15 asks for the second page. Passing a null maxId throws NullPointerException at
        // intValue.
        addSubscription(repository.getNotiftcationList(15,maxId.intValue())
                .subscribe(new BaseSubscriber<List<NotiftcationBean>>(){
                    @Override
                    protected void onSuccess(List<NotiftcationBean> data) {
                        mRootView.onNetResponseSuccess(data, isRefresh);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A server-side failure is shown as a message only. The list is not told
                        // about it, unlike in onError.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Transport or parsing errors reach the list through onResponseError with
                        // the same refresh flag, so the list can end its loading state.
                        mRootView.onResponseError(throwable,isRefresh);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isRefresh) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<NotiftcationBean> data, boolean isRequestCacheData) {
        return false;
    }

    @Override
    public void seeAllNotiftcation() {
        // The result is ignored. The call is made only for its effect on the server, and errors
        // fall to BaseSubscriber's defaults.
        addSubscription(repository.getNotiftcationed().subscribe(new BaseSubscriber<Object>(){
            @Override
            protected void onSuccess(Object data) {

            }
        }));
    }

    @Override
    public void checkApply(final String userId, final String targetId,final boolean isJob) {
        addSubscription(receiveRepository.getJobApply(userId,targetId).subscribe(new BaseSubscriber<JobApplyBean>(){
            @Override
            protected void onSuccess(JobApplyBean data) {
                // userId, targetId and isJob are captured from the call, so the view gets back
                // exactly what it asked about, whatever JobApplyBean holds.
                mRootView.checkSuccess(userId,targetId,isJob);
            }

            @Override
            protected void onFailure(String message, int code) {
                // A failed check only shows a toast, and the view is not called, so no navigation
                // happens.
                ToastUtils.showToast(message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }));
    }


}
