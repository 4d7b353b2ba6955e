/*
 * Defines how the self-guide view and presenter talk to each other. The presenter loads the
 * college list and submits registration JSON, reading the token from the view's AuthBean, and
 * reports back through getCollegeList and registerGuide.
 */
package com.taldatix.quanquan.modules.guide.self

import com.taldatix.quanquan.data.beans.AuthBean
import com.taldatix.quanquan.data.beans.CollegesBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView
import org.json.JSONObject

interface SelfContract {
    interface View : IBaseView<Presenter> {
        fun getCollegeList(list: CollegesBean)
        fun registerGuide()
        fun getAuthBean(): AuthBean?
        fun getUniversity(list: ArrayList<String>)
    }

    interface Presenter : IBasePresenter {
        fun registerGuide(json: JSONObject)
        fun getUniversity()
    }
}
