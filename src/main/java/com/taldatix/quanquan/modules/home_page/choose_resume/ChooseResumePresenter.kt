/*
 * Presenter for the resume-choosing screen. Each of its three calls starts a repository request,
 * registers it through addSubscription, and on success passes the result to the view. The
 * repositories are field-injected, so they only exist after Dagger has injected this presenter. A
 * call made before that throws, because the lateinit fields are still uninitialized.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import javax.inject.Inject

class ChooseResumePresenter @Inject constructor(rootView: ChooseResumeContract.View?)
    : AppBasePresenter<ChooseResumeContract.View>(rootView), ChooseResumeContract.Presenter {

    @Inject
    lateinit var mJobNTRepository: JobNTRepository

    @Inject
    lateinit var mSpecialRepository: SpecialRepository

    override fun getResumeList(auth: String) {
        // The auth value goes to the repository together with a fixed endpoint. The resulting list
        // reaches the view only through onSuccess.
        addSubscription(mJobNTRepository.getResumeList("https://api.jobs.example/resume/view",auth).subscribe(object : BaseSubscriber<ResumeNtListBean>() {
            override fun onSuccess(bean: ResumeNtListBean?) {
                mRootView.setResumeList(bean?.data as ArrayList<ResumeNtListBean.DataBean>)
            }
        }))
    }

    override fun sendResume(applyId: String, resumeId: Int, percent: Int, previewUrl: String) {
        addSubscription(mJobNTRepository.sendResume(applyId,resumeId,percent,previewUrl).subscribe(object : BaseSubscriber<Any>() {
            override fun onSuccess(t: Any?) {
                // The server's reply object is handed to the view unchanged as the success signal.
                mRootView.sendResumeSuccess(t!!)
            }
        }))
    }

    override fun getAd() {
        // The argument 5 is passed straight to getAdvertising. The list, which may be null, goes
        // to setAd as it is.
        addSubscription(mSpecialRepository.getAdvertising(5).subscribe(object : BaseSubscriber<List<AdvertisingBean>>() {
            override fun onSuccess(t: List<AdvertisingBean>?) {
                mRootView.setAd(t)
            }
        }))
    }

}
