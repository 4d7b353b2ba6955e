/*
 * Defines the calls between the attestation presenter and its view: the presenter uploads photos
 * with sendImage and submits the form bean with doSendInput, and the view receives the uploaded
 * files, the submit success and progress or error states with an optional message.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import com.taldatix.quanquan.data.beans.FeedbackBean;
import com.taldatix.quanquan.data.beans.special.BeNtPeopleBean;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

import java.util.List;

public interface InterpolateAttestationContract {
    interface View extends IBaseView<Presenter> {
        void sendImageSuccess(List<FeedbackBean.FilesBean> url);

        void inputSuccess();

        void setState(int state, String msg);
    }

    interface Presenter extends IBasePresenter {
        void sendImage(List<ImageBean> photoFiles);

        void doSendInput(BeNtPeopleBean bean);
    }
}
