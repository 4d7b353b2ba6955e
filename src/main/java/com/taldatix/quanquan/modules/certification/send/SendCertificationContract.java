/*
 * Pairs the certification screen's view and presenter. The view hands the presenter a filled bean
 * to send, and the presenter calls the view back with the request's progress and outcome.
 */
package com.taldatix.quanquan.modules.certification.send;

import com.taldatix.quanquan.data.beans.SendCertificationBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * Contract of sending a certification.
 */
public interface SendCertificationContract {
    interface View extends IBaseView<Presenter> {
        /**
         * isSending: the request runs; otherwise it ended, well when isSuccess. message: what to
         * tell the user.
         */
        void updateSendState(boolean isSending, boolean isSuccess, String message);
    }

    interface Presenter extends IBasePresenter {
        void sendCertification(SendCertificationBean certification);

        SendCertificationBean checkUpdateData(SendCertificationBean certification);
    }
}
