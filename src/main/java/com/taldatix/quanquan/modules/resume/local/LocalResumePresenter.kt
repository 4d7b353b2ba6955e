/*
 * Uploads a chosen file as a new attachment resume. It gets auth from ResumeService first, then
 * uploads the section name and the multipart file to the upload address, and gives the view the id
 * of the new resume.
 */
package com.taldatix.quanquan.modules.resume.local

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.resume.ResumeUpdateBean
import com.taldatix.quanquan.data.source.repository.ResumeRepository
import com.taldatix.quanquan.modules.resume.tools.ResumeService
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * Uploads a resume file from the device to the resume service as a new attachment resume.
 */
class LocalResumePresenter @Inject constructor(rootView: LocalResumeContract.View)
    : AppBasePresenter<LocalResumeContract.View>(rootView), LocalResumeContract.Presenter {

    @Inject
    lateinit var mResumeRepository: ResumeRepository

    override fun uploadFile(section: String, file: MultipartBody.Part) {
        addSubscription(ResumeService.auth()
                .flatMap { auth -> mResumeRepository.upLocalResume(ResumeService.UPLOAD_URL, auth, section, file) }
                .subscribe(object : BaseSubscriber<ResumeUpdateBean>() {
                    override fun onSuccess(data: ResumeUpdateBean) {
                        // The view receives only the id from the reply.
                        mRootView.uploadFile(data.id)
                    }

                    // Refusals show the service's message; thrown errors are left to
                    // BaseSubscriber.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }
                }))
    }
}
