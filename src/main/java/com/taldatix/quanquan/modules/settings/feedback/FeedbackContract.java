/*
 * Pairs the feedback screen's view and presenter interfaces. The presenter sends feedback text and
 * uploads images, and the view receives a state code with an error message, a success call, or the
 * uploaded file records.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

public interface FeedbackContract {
    interface View extends IBaseView<Presenter> {

        /**
         * Receives a status code together with an error message text.
         */
        void setFeedbackState(int code,String errorMsg);
        void feedbackSuccess();
        void sendImageSuccess(List<FeedbackBean.FilesBean> filesBeen);
    }

    interface Presenter extends IBasePresenter {
        void feedback(String content);
        void sendImage(List<ImageBean> imageBeen);
    }

}
