/*
 * Presenter for the interpolate attestation screen: it uploads chosen images through the injected
 * ChapterRepositoryFactory, then submits the entry with the ids of its proof images. Each request
 * is registered through addSubscription. Results go back to mRootView as a state code plus a
 * success callback: 0 when sendImage starts, 1 after a successful submit, and -1 with the failure
 * message or an empty string on failure.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.beans.special.BeNtPeopleBean;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InterpolateAttestationPresenter extends BasePresenter<InterpolateAttestationContract.View> implements InterpolateAttestationContract.Presenter {
    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    ChapterRepositoryFactory repository;
    @Inject
    public InterpolateAttestationPresenter(InterpolateAttestationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendImage(List<ImageBean> imageBeanList) {
        // Collects upload results in the order they finish, which need not match imageBeanList's
        // order.
        List<FeedbackBean.FilesBean> filesBeanList = new ArrayList<>();
        mRootView.setState(0,"");
        for (int i=0;i<imageBeanList.size();i++){
            ImageBean imageBean = imageBeanList.get(i);
            String url = imageBean.getImgUrl();
            addSubscription(
                    repository.uploadFeedbackImages(url).subscribe(new BaseSubscriber<FeedbackBean.FilesBean>() {
                        @Override
                        protected void onSuccess(FeedbackBean.FilesBean data) {
                            filesBeanList.add(data);
                            // Success is reported to the view only once every image has been
                            // uploaded, so an empty list never reports success.
                            if (filesBeanList.size() == imageBeanList.size()){
                                mRootView.sendImageSuccess(filesBeanList);
                            }
                        }

                        // A failed upload sets the error state but leaves the other uploads
                        // running. Because the list can then never reach full size,
                        // sendImageSuccess is not called for this batch.
                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.setState(-1,message);
                        }

                        @Override
                        protected void onException(Throwable e) {
                            super.onException(e);
                            mRootView.setState(-1,"");
                        }
                    })
            );
        }
    }

    /**
     * Example: proof images with ids 7 and 9 give [7, 9, null, null, null]. With more than five
     * images, only the first five ids are sent.
     */
    @Override
    public void doSendInput(BeNtPeopleBean beNtPeopleBean) {
        List<Integer> integerList = new ArrayList<>();
        for (int i=0;i<beNtPeopleBean.getProveImg().size();i++){
            integerList.add(beNtPeopleBean.getProveImg().get(i).getId());
        }

        // 接口固定接收五个图片 id，不足的补 null
        if (integerList.size() < 5){
            for (int i =integerList.size();i<5;i++){
                integerList.add(null);
            }
        }

        addSubscription(
                repository.doInterpolate(beNtPeopleBean.getCompanyName(),
                        beNtPeopleBean.getEntryTime(),
                        beNtPeopleBean.getJobName(),
                        integerList.get(0),
                        integerList.get(1),
                        integerList.get(2),
                        integerList.get(3),
                        integerList.get(4)
                        )
                        .subscribe(new BaseSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                mRootView.setState(1,"");
                                mRootView.inputSuccess();
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                mRootView.setState(-1,message);
                            }

                            @Override
                            protected void onException(Throwable e) {
                                super.onException(e);
                                mRootView.setState(-1,"");
                            }
                        })
        );
    }
}
