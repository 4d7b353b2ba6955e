/*
 * Loads the user's resumes from the resume service and sends changes to them. Every request first
 * gets an auth value from ResumeService.auth and then, through flatMap, makes the repository call
 * with it, so nothing is sent until auth succeeds. The five change methods share update, each
 * passing the view call to make with the reply. The list has no paging and no local cache.
 */
package com.taldatix.quanquan.modules.resume

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.data.source.repository.ResumeRepository
import com.taldatix.quanquan.modules.resume.tools.ResumeService
import org.json.JSONObject
import javax.inject.Inject

/**
 * My resumes, through the resume service: the list, and new, rename, copy, default and delete.
 */
class ResumePresenter @Inject constructor(rootView: ResumeContract.View)
    : AppBasePresenter<ResumeContract.View>(rootView), ResumeContract.Presenter {

    @Inject
    lateinit var resumeRepository: ResumeRepository

    override fun requestNetData(maxId: Long, isLoadMore: Boolean) {
        // the service lists all the resumes at once: there is no next page
        if (isLoadMore) {
            // An empty list with isLoadMore true tells the list view that paging has ended,
            // without making a request.
            mRootView.onNetResponseSuccess(ArrayList(), true)
            return
        }
        addSubscription(ResumeService.auth()
                .flatMap { auth -> resumeRepository.getResumeList(ResumeService.LIST_URL, auth) }
                .subscribe(object : BaseSubscriber<ResumeListBean>() {
                    override fun onSuccess(data: ResumeListBean) {
                        // A reply with no data is shown as an empty list rather than as an error.
                        mRootView.onNetResponseSuccess(data.data ?: ArrayList(), isLoadMore)
                    }

                    // A refusal shows the server's message, then ends the loading state with a
                    // null error.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    override fun onException(e: Throwable?) {
                        mRootView.onResponseError(e, isLoadMore)
                    }
                }))
    }

    /**
     * Nothing is read from a cache; the list comes only from requestNetData.
     */
    override fun requestCacheData(maxId: Long, isLoadMore: Boolean) {
    }

    /**
     * Returning false means no item is stored locally.
     */
    override fun insertOrUpdateData(data: MutableList<ResumeListBean.DataBean>, isLoadMore: Boolean): Boolean {
        return false
    }

    override fun buildNewResume(section: String, json: JSONObject) {
        // Only the first resume of the reply is passed on; an empty reply calls nothing.
        update(section, json) { data -> data.data?.firstOrNull()?.let { mRootView.getNewResume(it) } }
    }

    override fun renameResume(section: String, json: JSONObject) {
        update(section, json) { data -> mRootView.renameResume(data) }
    }

    override fun copyResume(section: String, json: JSONObject) {
        update(section, json) { mRootView.copyResume() }
    }

    override fun defaultResume(section: String, json: JSONObject) {
        update(section, json) { mRootView.defaultResume() }
    }

    override fun deleteResume(section: String, json: JSONObject, position: Int) {
        // position is passed through so the view can remove that row once the service confirms.
        update(section, json) { data -> mRootView.deleteResume(data, position) }
    }

    /**
     * Sends one change; a refusal shows the service's message.
     */
    private fun update(section: String, json: JSONObject, done: (ResumeListBean) -> Unit) {
        // Only refusals show a message here; thrown errors are left to BaseSubscriber.
        addSubscription(ResumeService.auth()
                .flatMap { auth -> resumeRepository.updateResume(ResumeService.UPDATE_URL, auth, section, ResumeService.body(json)) }
                .subscribe(object : BaseSubscriber<ResumeListBean>() {
                    override fun onSuccess(data: ResumeListBean) {
                        done(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }
                }))
    }
}
