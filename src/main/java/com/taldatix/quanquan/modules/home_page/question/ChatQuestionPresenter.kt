/*
 * Runs the chat-question screen's two requests through injected repositories and passes each
 * result to the view. Each subscription is handed to addSubscription. A successful send or ad load
 * goes to its view callback, and a failed send shows its message.
 */
package com.taldatix.quanquan.modules.home_page.question

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import javax.inject.Inject

class ChatQuestionPresenter @Inject constructor(rootView: ChatQuestionContract.View?) : AppBasePresenter<ChatQuestionContract.View>(rootView)
        , ChatQuestionContract.Presenter {

    /**
     * Field-injected after construction, so neither repository may be used inside the constructor.
     */
    @Inject
    lateinit var mJobNTRepository: JobNTRepository

    @Inject
    lateinit var mSpecialRepository: SpecialRepository

    override fun sendQuestion(applyId: String, questionId: String, content: String) {
        addSubscription(mJobNTRepository.sendQuestion(applyId, questionId, content)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(o: Any?) {
                        // The payload is passed on as non-null, so a null success value throws
                        // here.
                        mRootView.sendQuestionSuccess(o!!)
                    }

                    // The error code is ignored, and only the message reaches the user.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }
                }))
    }

    override fun getAd() {
        // The value 5 is passed unchanged to getAdvertising. Only onSuccess is overridden, so a
        // failed ad load makes no view call here.
        addSubscription(mSpecialRepository.getAdvertising(5)
                .subscribe(object : BaseSubscriber<MutableList<AdvertisingBean>>() {
                    override fun onSuccess(data: MutableList<AdvertisingBean>?) {
                        // A null list is forwarded as is, so setAd must accept null.
                        mRootView.setAd(data)
                    }
                }))
    }
}
