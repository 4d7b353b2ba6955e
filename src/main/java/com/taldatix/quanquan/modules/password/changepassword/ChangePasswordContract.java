/*
 * The presenter receives the three entries and calls changePasswordSuccess once the change is
 * done.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 修改密码: the old password and the new one twice.
 */
public interface ChangePasswordContract {

    interface View extends IBaseView<Presenter> {

        void changePasswordSuccess();
    }

    interface Presenter extends IBasePresenter {

        /**
         * surePassword is the repeat of newPassword. The fragment sends all three as typed,
         * without trimming.
         */
        void changePassword(String oldPassword, String newPassword, String surePassword);
    }
}
