/*
 * Runs the chat screen's network requests through JobNTRepository and passes each result to the
 * view. Each method starts a repository call, registers it with addSubscription, and uses a
 * BaseSubscriber to route success to a view setter. Most methods route failure to showMessage.
 * mJobNTRepository is field-injected, so a request made before injection throws
 * UninitializedPropertyAccessException. Only getNtInfo and getNtApplyStep close the loading view,
 * and they close it on both outcomes.
 */
package com.taldatix.quanquan.modules.home_page.chat

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.nt.TaldatixTokenBean
import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobApplyIdBean
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean
import com.taldatix.quanquan.data.beans.nt.NtApplyBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import javax.inject.Inject

class ChatPresenter @Inject
constructor(rootView: ChatContract.View?) : AppBasePresenter<ChatContract.View>(rootView), ChatContract.Presenter {

    @Inject
    lateinit var mJobNTRepository : JobNTRepository

    // Sends content for the given application. The untyped response goes to the view unchanged,
    // and the loading view is left as it is.
    override fun sendMyInfo( applyId: String , content: String) {
        addSubscription(mJobNTRepository.getSendMyInfo( applyId,content)
                .subscribe(object : BaseSubscriber<Any>(){
                    override fun onSuccess(data: Any) {
                        mRootView.sendMyInfoSuccess(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }

                })
        )
    }

    // Loads info by id. The loading view is closed on success and on failure, so a caller that
    // shows it before this call sees it dismissed on either outcome.
    override fun getNtInfo(infoId: String) {
        addSubscription(mJobNTRepository.getNtInfo(infoId)
                .subscribe(object : BaseSubscriber<JobNtInfoBean>(){
                    override fun onSuccess(data: JobNtInfoBean) {
                        mRootView.setNtInfo(data)
                        mRootView.closeLoadingView()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.closeLoadingView()
                    }

                })
        )
    }

    // Looks up the application id for a user and a position. On failure, only the error message
    // reaches the view.
    override fun getJobNtApply(userId: String, positionId: String) {
        addSubscription(mJobNTRepository.getNtApply(userId, positionId)
                .subscribe(object : BaseSubscriber<JobApplyIdBean>(){
                    override fun onSuccess(data: JobApplyIdBean) {
                        mRootView.setNtApply(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }

                })
        )
    }

    // Takes an integer applyId, while sendMyInfo takes a string id. Like getNtInfo, it closes the
    // loading view on both outcomes.
    override fun getNtApplyStep(applyId: Int) {
        addSubscription(mJobNTRepository.getNtApplyStep(applyId)
                .subscribe(object : BaseSubscriber<NtApplyBean>(){
                    override fun onSuccess(data: NtApplyBean) {
                        mRootView.setNtApplyStep(data)
                        mRootView.closeLoadingView()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.closeLoadingView()
                    }

                })
        )
    }

    // The request does not use isNeedGoToResume. It is passed through to the view callback, so the
    // view decides what follows the token.
    override fun getTaldatixToken(isNeedGoToResume: Boolean) {
        addSubscription(mJobNTRepository.getTaldatixToken()
                .subscribe(object : BaseSubscriber<TaldatixTokenBean>(){
                    override fun onSuccess(data: TaldatixTokenBean) {
                        // Only the second entry of taldatix_token is passed on; for example, for
                        // [a, b] the view receives b.
                        mRootView.getTaldatixToken(data.taldatix_token[1], isNeedGoToResume)
                    }

                    override fun onFailure(message: String?, code: Int) {

                    }

                })
        )
    }

    // A missing id is left out of the request, and the server's answer is shown as a message.
    override fun checkApply( userId: String?, positionId: String?) {
        // userId and positionId stay nullable down to the repository call, and the result goes to
        // setApplyData.
        addSubscription(mJobNTRepository.getJobApply( userId, positionId)
                .subscribe(object : BaseSubscriber<JobApplyBean>(){
                    override fun onSuccess(data: JobApplyBean) {
                        mRootView.setApplyData(data)
                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }
                })
        )
    }
}
