/*
 * Declares the referral chat's MVP pair for one position. The presenter loads or sends the apply
 * state, the referral position, the apply's steps, the user's info and the resume service token,
 * and the view receives each result as a typed bean. Both sides carry a flag on the token call
 * that tells whether to go on to the resume picker.
 */
package com.taldatix.quanquan.modules.home_page.chat

import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobApplyIdBean
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean
import com.taldatix.quanquan.data.beans.nt.NtApplyBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * The referral chat of one position: the apply state, the referral position, the apply's steps and
 * the token of the resume service.
 */
interface ChatContract {

    interface View : IBaseView<Presenter> {

        fun sendMyInfoSuccess(data: Any)

        /**
         * 内推岗位信息
         */
        fun setNtInfo(data: JobNtInfoBean)

        /**
         * 申请内推的结果（申请ID）
         */
        fun setNtApply(data: JobApplyIdBean)

        /**
         * @param isNeedToResume true opens the resume picker once the token is there
         */
        fun getTaldatixToken(token: String, isNeedToResume: Boolean)

        /**
         * 是否已申请（内推岗位ID和申请ID）
         */
        fun setApplyData(data: JobApplyBean)

        /**
         * 申请的步骤和节点
         */
        fun setNtApplyStep(data: NtApplyBean)
    }

    interface Presenter : IBasePresenter {

        /**
         * applyId is a String here, while getNtApplyStep takes it as an Int.
         */
        fun sendMyInfo(applyId: String, content: String)

        fun getNtInfo(infoId: String)

        fun getJobNtApply(userId: String, positionId: String)

        fun getNtApplyStep(applyId: Int)

        fun getTaldatixToken(isNeedGoToResume: Boolean)

        /**
         * Both ids are nullable here, while getJobNtApply requires non-null ids.
         */
        fun checkApply(userId: String?, positionId: String?)
    }
}
