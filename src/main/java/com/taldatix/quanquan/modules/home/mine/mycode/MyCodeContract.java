/*
 * Pairs the QR code screen's view and presenter. The presenter pushes the user and then the code
 * bitmap to the view, and the view hands that same bitmap back when the user asks to share it.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * 我的二维码：the signed-in user and the QR code of their page, which can be shared.
 */
public interface MyCodeContract {
    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfoBean);

        /**
         * The QR code of the user's page, or null when none could be made.
         */
        void setUserCode(Bitmap code);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Shows the kept user at once, then the one from the server, each with its code.
         */
        void getUserInfo();

        /**
         * Takes the bitmap last given to setUserCode; a null one is not shared.
         */
        void shareUserCode(Bitmap code);
    }
}
