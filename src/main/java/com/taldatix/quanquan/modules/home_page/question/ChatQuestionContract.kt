/*
 * Pairs the chat-question screen's view and presenter. The presenter sends a question or loads
 * ads, and it reports results back through the view's two callbacks.
 */
package com.taldatix.quanquan.modules.home_page.question

import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.zhiyicx.common.mvp.i.IBasePresenter
import com.zhiyicx.common.mvp.i.IBaseView

interface ChatQuestionContract {

    interface View : IBaseView<Presenter> {

        /**
         * Receives the untyped response of a successful send.
         */
        fun sendQuestionSuccess(data: Any)

        fun setAd(data: MutableList<AdvertisingBean>?)
    }

    interface Presenter : IBasePresenter {

        fun sendQuestion(applyId: String, questionId: String, content: String)

        fun getAd()

    }
}
