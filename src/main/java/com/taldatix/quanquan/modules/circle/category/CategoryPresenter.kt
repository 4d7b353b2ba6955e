/*
 * Loads circle categories and saves the chosen circles through BaseCircleRepository, then reports
 * back to the view. getGroupList gives the view every category plus the first one's groups, and
 * batchCircle reports either success or the failure message.
 */
package com.taldatix.quanquan.modules.circle.category

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository

import javax.inject.Inject

import rx.functions.Action1

class CategoryPresenter @Inject constructor(rootView: CategoryContract.View) :
        AppBasePresenter<CategoryContract.View>(rootView), CategoryContract.Presenter {

    @Inject
    lateinit var mBaseCircleRepository: BaseCircleRepository
    override fun getGroupList() {//获取左右圈子
        // The untyped result is cast to a list of CircleAllBean before it is split between the two
        // panels.
        addSubscription(mBaseCircleRepository.allCircle
                .subscribe(object : Action1<Any> {
                    override fun call(t: Any) {
                        handleGroups((t as MutableList<CircleAllBean>))
                    }

                    private fun handleGroups(list: MutableList<CircleAllBean>) {
                        mRootView.setGroupLeft(list)
                        mRootView.setGroupRight(list[0].groups)
                        // The loading view is closed here on success, and by the error handler
                        // below when the load fails.
                        mRootView.closeLoadingView()
                    }
                }, Action1<Throwable> { mRootView.closeLoadingView() }))
    }

    /**
     * id is the comma-joined string of group ids from the fragment. On failure only the message is
     * shown, and the user stays on the picker.
     */
    override fun batchCircle(id: String) {//选择保存
        addSubscription(mBaseCircleRepository.batchCircle(id)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        mRootView.showMessage("关注成功")
                        mRootView.batchCircle()

                    }

                    override fun onFailure(message: String?, code: Int) {
                        mRootView.showMessage(message)
                    }

                }))
    }
}
