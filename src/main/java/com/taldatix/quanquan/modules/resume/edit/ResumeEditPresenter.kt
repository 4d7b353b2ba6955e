/*
 * Saves or deletes one resume section. It gets auth from ResumeService, sends the section's JSON
 * to the update address, and gives the view the reply's first resume together with the JSON it
 * sent.
 */
package com.taldatix.quanquan.modules.resume.edit

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.data.source.repository.ResumeRepository
import com.taldatix.quanquan.modules.resume.tools.ResumeService
import org.json.JSONObject

class ResumeEditPresenter(rootView: ResumeEditContract.View, private val resumeRepository: ResumeRepository)
    : AppBasePresenter<ResumeEditContract.View>(rootView), ResumeEditContract.Presenter {

    override fun save(section: String, json: JSONObject) {
        addSubscription(ResumeService.auth()
                .flatMap { auth -> resumeRepository.updateResume(ResumeService.UPDATE_URL, auth, section, ResumeService.body(json)) }
                .subscribe(object : BaseSubscriber<ResumeListBean>() {
                    override fun onSuccess(data: ResumeListBean) {
                        // An empty reply calls nothing, so the form stays open without a message.
                        data.data?.firstOrNull()?.let { mRootView.saveSuccess(it, json) }
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }

                    override fun onException(e: Throwable?) {
                        // Thrown errors show a fixed failure text, while refusals show the
                        // service's message.
                        mRootView.showMessage("保存失败")
                    }
                }))
    }
}
