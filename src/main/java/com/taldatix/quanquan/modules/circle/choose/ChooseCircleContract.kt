/*
 * Pairs the choose-circle view with its presenter. The presenter's getAllCircle answers through
 * setGroupLeft and setGroupRight. Its getCircleSearch answers through setSearchData.
 */
package com.taldatix.quanquan.modules.circle.choose

import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * @Describe P层的接口管理
 */
interface ChooseCircleContract {

    /**
     * setGroupLeft receives every category, while setGroupRight receives only one category's
     * groups.
     */
    interface View : IBaseView<Presenter> {
        /**
         * 设置右边的分组
         * @param data
         */
        fun setGroupRight(data: MutableList<CircleAllBean.Group>)

        /**
         * 设置左边的分组
         * @param data
         */
        fun setGroupLeft(data: MutableList<CircleAllBean>)

        /**
         * 设置搜索的圈子
         * @param data
         */
        fun setSearchData(data: MutableList<out CircleInfo>)
    }

    interface Presenter : IBasePresenter {

        /**
         * 获取全部圈子
         */
        fun getAllCircle()

        /**
         * 搜索圈子
         *
         * @param keyword
         */
        fun getCircleSearch(keyword: String)
    }
}
