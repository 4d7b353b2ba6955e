/*
 * Pairs the view and presenter of the account-completion screen. The view calls checkName, and the
 * fragment answers checkNameSuccess by calling thridRegister. Registration ends in
 * registerSuccess, and errors are shown through showErrorTips.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import com.taldatix.quanquan.data.beans.ThridInfoBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 完善信息: the user name of an account made from a third-party sign-in.
 */
public interface CompleteAccountContract {

    interface View extends IBaseView<Presenter> {

        void checkNameSuccess(ThridInfoBean thridInfoBean, String nick);

        void showErrorTips(String message);

        void registerSuccess();
    }

    interface Presenter extends IBasePresenter {

        void checkName(ThridInfoBean thridInfoBean, String nick);

        void thridRegister(ThridInfoBean thridInfoBean, String nick);
    }
}
