/*
 * Pairs a view that is told the new id after an upload with a presenter that sends a multipart
 * file under a section name.
 */
package com.taldatix.quanquan.modules.resume.local

import com.zhiyicx.baseproject.base.IBaseTouristPresenter
import com.zhiyicx.common.mvp.i.IBaseView
import okhttp3.MultipartBody

interface LocalResumeContract {
    interface View : IBaseView<Presenter> {
        fun uploadFile(id: Int)
    }

    interface Presenter : IBaseTouristPresenter {
        fun uploadFile(section: String, file: MultipartBody.Part)
    }
}
