/*
 * Declares the two sides of the sign-in and sign-up screen. The presenter takes the form's values
 * and reports back through the view's callbacks. These callbacks switch the buttons between busy
 * and ready, show an error line under the form, or move on once the user is in. Each busy flag is
 * set true before a request and false again on every outcome.
 */
package com.taldatix.quanquan.modules.login;

import com.taldatix.quanquan.data.beans.AuthBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

public interface LoginContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The user is signed in: the home screen opens.
         */
        void loginSuccess();

        /**
         * Sign-in is refused or failed; the reason is shown under the form.
         */
        void showErrorTips(String error);

        /**
         * The login button is off while a request runs.
         */
        void setLogining(boolean logining);

        /**
         * The new user is registered: the self-introduction opens with their login.
         */
        void registerSuccess(AuthBean authBean);

        /**
         * Registration or its code is refused or failed; the reason is shown under the form.
         */
        void showRegisterErrorTips(String error);

        /**
         * The register button is off while a request runs.
         */
        void setRegistering(boolean registering);

        /**
         * The "get code" button is off while a code is asked for and until it may be asked again.
         */
        void setVerifyCodeBtEnabled(boolean enabled);

        /**
         * Shows a countdown after a code is sent and the send label when it ends. It does not
         * change whether the button is enabled.
         */
        void setVerifyCodeBtText(String text);
    }

    /**
     * Each call returns without doing anything if any of its arguments is empty.
     */
    interface Presenter extends IBasePresenter {
        /**
         * 登录
         *
         * @param account  手机号、邮箱或用户名
         * @param password 密码
         */
        void login(String account, String password);

        /**
         * 获取注册验证码
         *
         * @param phone 手机号
         */
        void getRegisterVerifyCode(String phone);

        /**
         * 注册
         *
         * @param phone    手机号
         * @param name     用户名
         * @param password 密码
         * @param code     验证码
         */
        void register(String phone, String name, String password, String code);
    }
}
