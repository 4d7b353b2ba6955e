/*
 * Declares the home tab's MVP pair. The presenter side starts each load or save, and the view side
 * receives the results, with one callback per kind of data. The city list arrives through
 * sendAllCitySuccess, and initCityPicker follows it.
 */
package com.taldatix.quanquan.modules.home_page

import com.taldatix.quanquan.data.beans.MottoBean
import com.taldatix.quanquan.data.beans.UserInfoBean
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean
import com.zhiyicx.baseproject.base.IBaseTouristPresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * Home tab: the daily motto, the city list of the picker, the once-a-day intention hint and the
 * signed-in user's sign state.
 */
interface HomePageContract {

    interface View : IBaseView<Presenter> {
        fun setTodayData(motto: MottoBean)

        fun sendAllCitySuccess(list: List<String>)

        /**
         * Called once the city names are in, so the picker is built with them.
         */
        fun initCityPicker()

        /**
         * The stored hint windows; empty when the hint was never shown.
         */
        fun getFristShowDataSuccess(listBeen: List<HomeWindowBean>)

        fun setUserInfo(userInfo: UserInfoBean)
    }

    /**
     * Extends the tourist presenter base, while the other contracts in this package extend
     * IBasePresenter.
     */
    interface Presenter : IBaseTouristPresenter {
        /**
         * 获取今日的一句话
         */
        fun getSentence()

        fun getAllCity()

        /**
         * size is handed on to the load of stored hint windows.
         */
        fun getFristShowData(size: Int)

        /**
         * Keeps only this window: the table is cleared before it is saved.
         */
        fun saveOneData(homeWindowBean: HomeWindowBean)

        fun getUserInfo()
    }
}
