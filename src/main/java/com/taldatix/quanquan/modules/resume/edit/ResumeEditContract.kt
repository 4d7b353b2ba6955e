/*
 * The presenter sends one section's JSON to the resume service, and the view is told once the
 * section is saved or deleted.
 */
package com.taldatix.quanquan.modules.resume.edit

import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView
import org.json.JSONObject

/**
 * Editing one section of an online resume and saving it on the resume service.
 */
interface ResumeEditContract {

    interface View : IBaseView<Presenter> {

        /**
         * The section is saved; resume is the resume as the service now has it.
         */
        fun saveSuccess(resume: ResumeListBean.DataBean, json: JSONObject)
    }

    interface Presenter : IBasePresenter {

        /**
         * A json holding "_delete" set to 1 deletes the item; the same json comes back in
         * saveSuccess, so the view can tell which happened.
         */
        fun save(section: String, json: JSONObject)
    }
}
