/*
 * Contract of the circle category screen. getGroupList is answered by setGroupLeft with the types
 * and by setGroupRight with a type's circles. batchCircle(id) is answered by the view's
 * batchCircle. The right side takes the Group type nested in CircleAllBean, not CircleAllBean
 * itself.
 */
package com.taldatix.quanquan.modules.circle.category

import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * 关注圈子: the circle types on the left, the chosen type's circles on the right, and joining the
 * picked ones.
 */
interface CategoryContract {

    interface View : IBaseView<Presenter> {
        /**
         * 设置左边的分类
         */
        fun setGroupLeft(data: MutableList<CircleAllBean>)

        /**
         * 设置右边的圈子
         */
        fun setGroupRight(data: MutableList<CircleAllBean.Group>)

        /**
         * The picked circles are joined.
         */
        fun batchCircle()
    }

    /**
     * IBasePresenter, not the tourist variant the other circle contracts use.
     */
    interface Presenter : IBasePresenter {
        /**
         * 获取左右圈子
         */
        fun getGroupList()

        /**
         * 关注选中的圈子
         *
         * @param id the circles' ids, comma-separated
         */
        fun batchCircle(id: String)
    }
}
