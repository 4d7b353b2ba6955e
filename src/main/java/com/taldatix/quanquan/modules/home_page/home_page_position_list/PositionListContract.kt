/*
 * Connects a paged position list view with its presenter. The base list contract carries the
 * paging of HomeFirstBean rows. The view exposes the list type and city for the presenter to read,
 * takes the ads to show and hears the outcome of each collect toggle.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list

import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.baseproject.base.ITSListPresenter
import com.zhiyicx.baseproject.base.ITSListView

/**
 * The home tab's position lists ("recommend" and "end"), with ads mixed in and a collect star per
 * row.
 */
interface PositionListContract {

    interface View : ITSListView<HomeFirstBean, Presenter> {
        /**
         * "recommend" or "end", as given to newInstance.
         */
        fun getPositionType(): String

        /**
         * The chosen city, or null for the whole country.
         */
        fun getCityName(): String?

        fun setAdvertisingBean(bean: List<AdvertisingBean>)

        /**
         * realIndex is the list index (headers already taken off) passed to handleCollect.
         */
        fun collectSuccess(hasCollected: Boolean, realIndex: Int)
    }

    /**
     * Paging and refresh come from ITSListPresenter; only the collect toggle is added here.
     */
    interface Presenter : ITSListPresenter<HomeFirstBean> {
        /**
         * Sends the bean's current has_collect, so the server toggles from that state.
         */
        fun handleCollect(homeFirstBean: HomeFirstBean, position: Int)
    }
}
