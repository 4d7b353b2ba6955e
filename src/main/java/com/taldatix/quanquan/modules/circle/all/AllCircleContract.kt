/*
 * Pairs each request on the circle hub presenter with the view setter that answers it.
 * recommendGroupsList is answered by the banner list, getMsgNumber by setMsgNumber, and
 * getCategoryList by setCategroyList. The presenter extends IBaseTouristPresenter, so a guest can
 * use the screen as well.
 */
package com.taldatix.quanquan.modules.circle.all

import com.taldatix.quanquan.data.beans.CircleTypeBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.baseproject.base.IBaseTouristPresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * 圈子: the recommended banners, the circle types as tabs and the unread message mark.
 */
interface AllCircleContract {

    interface View : IBaseView<Presenter> {
        /**
         * 推荐的圈子 (banner pages)
         */
        fun recommendGroupsList(bean: List<AdvertisingBean>)

        /**
         * The number of unread messages.
         */
        fun setMsgNumber(msgNumber: Int)

        /**
         * The circle types, one tab each after "全部".
         */
        fun setCategroyList(circleTypeList: List<CircleTypeBean>)
    }

    interface Presenter : IBaseTouristPresenter {
        fun recommendGroupsList()

        fun getMsgNumber()

        fun getCategoryList(limit: Int, offset: Int)
    }
}
