/*
 * Defines the contract between the job detail screen and its presenter. The presenter loads the
 * job detail, apply status, advertising and collect state, and can start a share, while the view
 * exposes setters and callbacks that receive those results. Both sides extend the base list
 * contracts over HomeFirstBean items, so the screen also carries a paged list.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.nt.CompanyBean
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobDetailBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.baseproject.base.ITSListPresenter
import com.zhiyicx.baseproject.base.ITSListView

interface JobDetailContract {

    interface View : ITSListView<HomeFirstBean, Presenter> {
        /**
         * Returns a nullable id, so callers must handle the case where the view has no position
         * id.
         */
        fun getPositionsId(): Long?

        fun setJobDetail(data: JobDetailBean)

        fun setApplyData(data: JobApplyBean)

        /**
         * 获取内推官数据
         */
        fun getNtsMan(data: List<NTSBean>, company: CompanyBean)

        fun collectSuccess(isCollect: Boolean, position: Int)

        fun upCollect(isCollect: Boolean)

        fun setAdvertising(data: List<AdvertisingBean>)
    }

    interface Presenter : ITSListPresenter<HomeFirstBean> {
        /**
         * 获取职位详情
         */
        fun getJobDetail(positionsId: Long)

        fun handleCollect(homeFirstBean: HomeFirstBean, position: Int)

        fun checkApply(userId: String?, positionId: String?)

        fun doCollect(positionId: Int, isCollect: Boolean)

        fun getAdvetising()

        /**
         * 更多发起分享
         */
        fun shareOther(data: JobDetailBean)
    }
}
