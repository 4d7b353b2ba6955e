/*
 * Pairs the account-bind screen's view with its presenter. The view controls the verify-code
 * button and reports a successful phone bind. The presenter requests a code, binds a phone with a
 * code and logs out.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface DoAccountBindContract {

    interface View extends IBaseView<Presenter>{


        void setVerifyCodeBtEnabled(boolean isEnabled);

        void setVerifyCodeBtText(String text);

        void BindPhoneSuccess();
    }


    interface Presenter extends IBasePresenter {


        /**
         * 获取验证码
         * @param phone
         */
        void getVertifyCode(String phone, String userPhone);


        /**
         * 退出登录
         *
         * @return
         */
        boolean outLogin();

        void bindPhone(String phone, String code);
    }

}
