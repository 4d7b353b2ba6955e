/*
 * Pairs the view and presenter for unbinding a phone number. The presenter sends verification-code
 * and unbind requests, and the view updates its buttons and reacts to success.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface UpAccountBindContract {
    interface View extends IBaseView<Presenter> {
        void setSureBtEnabled(boolean enabled);

        void setVerifyCodeBtEnabled(boolean enabled);

        void setVerifyCodeLoading(boolean isLoading);

        void setVerifyCodeBtText(String text);

        /**
         * Called once unbinding succeeds. The fragment responds by opening DoAccountBindActivity.
         */
        void unBindPhoneSuccess();

    }

    interface Presenter extends IBasePresenter {

        /**
         * @param phone 手机号
         */
        void getVertifyCode(String phone, boolean findPassword);

        /**
         * 解绑手机号
         * @param phone 被解绑的手机号
         */
        void unBindPhone(String phone, String verifyCode);

    }
}
