/*
 * Serves the circle hub screen. Each request subscribes to one repository call through
 * addSubscription and passes the result straight to the view. The three repositories are public
 * nullable fields filled after construction, and each request dereferences its repository with !!.
 * So the matching field must be set before a request is made, or it throws.
 */
package com.taldatix.quanquan.modules.circle.all

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.CircleTypeBean
import com.taldatix.quanquan.data.beans.MsgNumberBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import javax.inject.Inject

/**
 * The circle hub: banners from the circle advertising space, the circle types and the unread
 * message count. The repositories are injected as fields after construction.
 */
class AllCirclePresenter @Inject constructor(rootView: AllCircleContract.View) :
        AppBasePresenter<AllCircleContract.View>(rootView), AllCircleContract.Presenter {

    @JvmField
    var baseCircleRepository: BaseCircleRepository? = null
    @JvmField
    var dynamicRepository: BaseDynamicRepository? = null
    @JvmField
    var specialRepository: SpecialRepository? = null

    override fun recommendGroupsList() {
        // The banners come from advertising space 21. This subscriber overrides only onSuccess, so
        // on failure the view is not called from here.
        addSubscription(specialRepository!!.getAdvertising(CIRCLE_ADVERTISING_SPACE)
                .subscribe(object : BaseSubscriber<List<AdvertisingBean>>() {
                    override fun onSuccess(data: List<AdvertisingBean>) {
                        mRootView.recommendGroupsList(data)
                    }
                }))
    }

    override fun getMsgNumber() {
        // A guest has no messages: the badge is set to 0 and no request is made.
        if (!isLogin) {
            mRootView.setMsgNumber(0)
            return
        }
        addSubscription(dynamicRepository!!.msgNUmber
                .subscribe(object : BaseSubscriber<MsgNumberBean>() {
                    override fun onSuccess(data: MsgNumberBean) {
                        // The badge is the sum of three counts. For example, 2 notifications, 5
                        // likes and 1 comment show 8.
                        mRootView.setMsgNumber(data.notifications + data.likes + data.comments)
                    }
                }))
    }

    override fun getCategoryList(limit: Int, offset: Int) {
        addSubscription(baseCircleRepository!!.circleTypes
                .subscribe(object : BaseSubscriber<List<CircleTypeBean>>() {
                    override fun onSuccess(data: List<CircleTypeBean>) {
                        mRootView.setCategroyList(data)
                    }

                    // Both failure paths still answer the view, with an empty type list. Only a
                    // server failure also shows its message; an exception shows nothing here.
                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                        mRootView.setCategroyList(ArrayList())
                    }

                    override fun onException(throwable: Throwable?) {
                        mRootView.setCategroyList(ArrayList())
                    }
                }))
    }

    companion object {
        /** The advertising space of the recommended circles. */
        const val CIRCLE_ADVERTISING_SPACE = 21
    }
}
