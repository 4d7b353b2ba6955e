package com.taldatix.quanquan.modules.login;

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
    }

    interface Presenter extends IBasePresenter {
        /**
         * 登录
         *
         * @param account  手机号、邮箱或用户名
         * @param password 密码
         */
        void login(String account, String password);
    }
}
