/*
 * Signs the user in for a date by fetching a MottoBean from JobNTRepository, then updates the
 * cached login AuthBean and pushes the result to the view. Dagger fills both repositories after
 * construction, so they must not be used before injection. Each request's subscription goes
 * through addSubscription, tying it to the presenter's lifecycle handling in BasePresenter.
 */
package com.taldatix.quanquan.modules.home_page.sign_in

import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.AuthBean
import com.taldatix.quanquan.data.beans.MottoBean
import com.taldatix.quanquan.data.source.repository.DataRepository
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.zhiyicx.common.mvp.BasePresenter
import javax.inject.Inject

class SignInPresenter @Inject constructor(rootView: SignInContract.View?) : BasePresenter<SignInContract.View>(rootView), SignInContract.Presenter {


    @Inject
    lateinit var mJobNTRepository: JobNTRepository
    @Inject
    lateinit var mAuthRepository: DataRepository


    override fun setSignIn(date: String) {
        addSubscription(mJobNTRepository.getSignInData(date)
                .subscribe(object : BaseSubscriber<MottoBean>() {
                    override fun onSuccess(data: MottoBean) {
                        val bean: AuthBean =  AppApplication.getmCurrentLoginAuth()
                        // only the first sign-in marks the user and shows the message
                        if (!bean.user.isSign) {
                            bean.user.isSign = true
                            // Hands the modified bean to saveAuthBean so the changed isSign flag
                            // is stored, not only set on the in-memory object.
                            mAuthRepository.saveAuthBean(bean)
                            mRootView.showMessage("签到成功")
                        }
                        // The motto is shown and the loading view closed on every success, even
                        // when the user was already signed; this method closes the loading view
                        // only here.
                        mRootView.setSignData(data)
                        mRootView.closeLoadingView()
                    }
                }))
    }

}
