/*
 * MVP contract for the sign-in screen: the view triggers Presenter.setSignIn with a date string,
 * and the presenter answers by handing the fetched MottoBean back through View.setSignData.
 */
package com.taldatix.quanquan.modules.home_page.sign_in

import com.taldatix.quanquan.data.beans.MottoBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

interface SignInContract {

    interface View : IBaseView<SignInContract.Presenter> {

        /**
         * 设置签到格言
         * @param data MottoBean
         */
        fun setSignData(data: MottoBean)
    }

    interface Presenter : IBasePresenter {

        /**
         * 签到
         */
        fun setSignIn(date: String)
    }
}
