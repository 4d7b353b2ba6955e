/*
 * The contract between the find-password screen and its presenter: the presenter drives the code
 * button's state, text and loading mark, and calls findPasswordSuccess when the reset has worked.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 找回密码: a code to the account's phone, then a new password with it.
 */
public interface FindPasswordContract {

    interface View extends IBaseView<Presenter> {

        /**
         * Passing false also tells the view a countdown is running.
         */
        void setVerifyCodeBtEnabled(boolean isEnabled);

        void setVerifyCodeBtText(String text);

        void setVerifyCodeLoading(boolean isLoading);

        void findPasswordSuccess();
    }

    interface Presenter extends IBasePresenter {

        void getVertifyCode(String phone);

        void findPassword(String phone, String verifyCode, String password);
    }
}
