/*
 * Runs the self-guide screen's two network calls through DataRepository, each with an
 * authorization value built from the view's AuthBean token, and registers each with
 * addSubscription. The college list goes straight to the view. A successful registration stores
 * the returned user locally, saves the auth bean, and then notifies the view.
 */
package com.taldatix.quanquan.modules.guide.self

import com.google.gson.Gson
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.CollegesBean
import com.taldatix.quanquan.data.beans.UserInfoBean
import com.taldatix.quanquan.data.source.model.LocalDataSource
import com.taldatix.quanquan.data.source.repository.DataRepository
import com.taldatix.quanquan.data.source.repository.UserInfoRepository
import com.trycatch.mysnackbar.Prompt
import com.zhiyicx.common.mvp.BasePresenter
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class SelfPresenter @Inject constructor(rootView: SelfContract.View) :
        BasePresenter<SelfContract.View>(rootView), SelfContract.Presenter {
    @Inject
    lateinit var mAuthRepository: DataRepository
    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository
    @Inject
    lateinit var mUserInfoBeanGreenDao: LocalDataSource

    override fun getUniversity() {

        // The header value is " Bearer " followed by the token, the same form registerGuide uses.
        val subscribe = mAuthRepository.getCollegeList(" Bearer ${mRootView.getAuthBean()?.token}").subscribe(object : BaseSubscriber<CollegesBean>() {
            override fun onSuccess(data: CollegesBean) {
                mRootView.getCollegeList(data)
            }

            // An empty failure message is dropped, so the view shows nothing in that case.
            override fun onFailure(message: String, code: Int) {
                if (message.isNotEmpty()) {
                    mRootView.showMessage(message)
                }
            }
        })
        addSubscription(subscribe)
    }

    override fun registerGuide(json: JSONObject) {
        // Sends the JSON object's string form as the body, with a UTF-8 JSON media type.
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString())
        val subscribe = mAuthRepository.getRegisterGuide(" Bearer ${mRootView.getAuthBean()?.token}", requestBody)
                .doOnSubscribe { mRootView.showSnackLoadingMessage("信息提交中") }
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        try {
                            // The untyped response is turned back into a JSONObject through Gson
                            // so its "user" field can be read. If that field is missing,
                            // getJSONObject throws, and the catch only logs the error.
                            val jsonObject = JSONObject(Gson().toJson(data))
                            val userInfoObject = jsonObject.getJSONObject("user")
                            val userInfoBean = Gson().fromJson(userInfoObject.toString(), UserInfoBean::class.java)
                            // The user is saved before the success prompt, and the auth bean is
                            // saved before the view hears that registration finished.
                            mUserInfoBeanGreenDao.saveUserInfo(userInfoBean)
                            mRootView.showSnackMessage("提交成功", Prompt.DONE)
                            mAuthRepository.saveAuthBean(mRootView.getAuthBean())
                            mRootView.registerGuide()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(message: String, code: Int) {
                        if (message.isNotEmpty()) {
                            mRootView.showSnackErrorMessage(message)
                        } else {
                            mRootView.showSnackErrorMessage("提交错误")
                        }

                    }
                })
        addSubscription(subscribe)
    }
}
