/*
 * Loads referral records for the interpolate view and checks whether the user may apply through a
 * referrer. requestNetData chains two repository calls: it fetches advertising for the number the
 * view supplies, hands that result to the view, and then fetches records for the view's type. Work
 * is subscribed on the io scheduler and observed on the main thread. Both repository fields are
 * set by field injection after the constructor runs, so they must be filled before any request
 * method is called.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.InterpolateRecordBean;
import com.taldatix.quanquan.data.beans.nt.JobApplyBean;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName: InterpolatePresenter
 * @Description: 内推记录
 */

public class InterpolatePresenter extends BasePresenter<InterpolateContract.View> implements InterpolateContract.Presenter {

    /**
     * Null until the members injector runs after construction; requestNetData uses it for both the
     * advertising and the record calls.
     */
    @Inject
    SpecialRepository recordRepository;
    @Inject
    JobNTRepository jobApplyRepository;

    @Inject
    public InterpolatePresenter(InterpolateContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isRefresh) {
        addSubscription(recordRepository.getAdvertising(mRootView.getAdvertisingNumber())
                .flatMap(data -> {
                    // This runs inside flatMap, before observeOn, so the view is called here
                    // without being moved to the main thread.
                    mRootView.setAdvertisingBean(data);
                    return recordRepository.getNtRecord(mRootView.getType());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<List<InterpolateRecordBean>>() {

                    @Override
                    protected void onSuccess(List<InterpolateRecordBean> data) {
                        // Records with a null nt_position are dropped, so three records with the
                        // second lacking nt_position give the view a two-item list.
                        List<InterpolateRecordBean> interpolateRecordBeans = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getNt_position() != null) {
                                interpolateRecordBeans.add(data.get(i));
                            }
                        }
                        mRootView.onNetResponseSuccess(interpolateRecordBeans, isRefresh);
                        // The empty-state call is made on success, failure and error alike.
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
                        mRootView.setEmptyVisiable();
                    }
                }));

    }

    @Override
    public void requestCacheData(Long maxId, boolean isRefresh) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<InterpolateRecordBean> data, boolean isNeedDelete) {
        return false;
    }

    @Override
    public void checkApply(String type, String intention, int position) {
        addSubscription(jobApplyRepository.getJobApply(type, intention)
                .subscribe(new BaseSubscriber<JobApplyBean>() {
                    @Override
                    protected void onSuccess(JobApplyBean data) {
                        mRootView.checkSuccess(position);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        ToastUtils.showToast("内推名额已满");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("内推名额已满");
                    }
                }));
    }
}
