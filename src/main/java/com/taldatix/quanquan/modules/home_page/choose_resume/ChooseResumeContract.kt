/*
 * Pairs the resume picker with its presenter. The presenter lists resumes using the service token,
 * sends the chosen one for an apply and loads ads, and the view receives each result.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume

import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

/**
 * Choosing the resume to send to the referrer of one apply.
 */
interface ChooseResumeContract {

    interface View : IBaseView<Presenter> {

        fun setResumeList(resumeList: ArrayList<ResumeNtListBean.DataBean>)

        fun sendResumeSuccess(response: Any)

        fun setAd(data: @JvmSuppressWildcards List<AdvertisingBean>?)
    }

    interface Presenter : IBasePresenter {

        /**
         * @param auth the resume service's token
         */
        fun getResumeList(auth: String)

        fun sendResume(applyId: String, resumeId: Int, percent: Int, previewUrl: String)

        fun getAd()
    }
}
