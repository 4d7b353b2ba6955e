/*
 * Sends the feedback in two stages for the view. sendImage uploads each selected image through the
 * repository and, once every upload has returned a file descriptor, hands the list back to the
 * view. The view then builds the JSON and calls feedback to post it. Progress, failure and success
 * reach the view through setFeedbackState with flags 0, -1 and 1, and every request is registered
 * with addSubscription from BasePresenter.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    /**
     * Filled by field injection after construction, so it cannot be used inside the constructor.
     */
    @Inject
    ChapterRepositoryFactory repository;

    @Inject
    public FeedbackPresenter(FeedbackContract.View rootView) {
        super(rootView);
    }

    @Override
    public void sendImage(List<ImageBean> selectedImages) {
        List<FeedbackBean.FilesBean> files = new ArrayList<>();
        mRootView.setFeedbackState(0, "");
        for (int i = 0; i < selectedImages.size(); i++) {

            String filePath = selectedImages.get(i).getImgUrl();
            addSubscription(repository.uploadFeedbackImages(filePath)
                    .subscribe(new BaseSubscriber<FeedbackBean.FilesBean>() {
                        @Override
                        protected void onSuccess(FeedbackBean.FilesBean filesBean) {
                            files.add(filesBean);
                            // Completion is signalled once every upload has succeeded.
                            // files then holds all results, in arrival order.
                            if (files.size() == selectedImages.size()) { // 全部上传成功
                                mRootView.sendImageSuccess(files);
                            }
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.setFeedbackState(-1, message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.setFeedbackState(-1, "");
                        }

                    }));
        }
    }

    @Override
    public void feedback(String json) {
        // The JSON string is sent as the request body with an application/json UTF-8 media type.
        // On success the view first shows the success state and then receives feedbackSuccess.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addSubscription(
                repository.uploadFeedback(body)
                        .subscribe(new BaseSubscriber<Object>() {

                            @Override
                            protected void onSuccess(Object filesBean) {
                                mRootView.setFeedbackState(1, "");
                                mRootView.feedbackSuccess();
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                super.onFailure(message, code);
                                mRootView.setFeedbackState(-1, message);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                mRootView.setFeedbackState(-1, "");
                            }
                        })

        );

    }
}
