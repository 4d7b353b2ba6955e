/*
 * The view shows the resume list and is called back after each change completes. The presenter
 * sends those changes and loads the list as a single page.
 */
package com.taldatix.quanquan.modules.resume

import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.zhiyicx.baseproject.base.ITSListPresenter
import com.zhiyicx.baseproject.base.ITSListView
import org.json.JSONObject

/**
 * My resumes: the list of the user's resumes on the resume service and what can be done to each.
 * Every change names the section it sends ("resume" or "default_resume") and its JSON body.
 */
interface ResumeContract {

    interface View : ITSListView<ResumeListBean.DataBean, Presenter> {

        fun copyResume()

        fun renameResume(data: ResumeListBean)

        fun defaultResume()

        /**
         * position comes back unchanged from the presenter's deleteResume, so the view knows which
         * row to drop.
         */
        fun deleteResume(data: ResumeListBean, position: Int)

        /**
         * Receives the first resume of the service's reply after a new one is built.
         */
        fun getNewResume(data: ResumeListBean.DataBean)
    }

    interface Presenter : ITSListPresenter<ResumeListBean.DataBean> {

        /**
         * Each change method sends json under section and, on success, calls the matching view
         * method.
         */
        fun buildNewResume(section: String, json: JSONObject)

        fun renameResume(section: String, json: JSONObject)

        fun copyResume(section: String, json: JSONObject)

        fun defaultResume(section: String, json: JSONObject)

        fun deleteResume(section: String, json: JSONObject, position: Int)
    }
}
