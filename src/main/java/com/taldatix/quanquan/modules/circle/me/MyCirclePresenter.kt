package com.taldatix.quanquan.modules.circle.me

import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository
import com.zhiyicx.baseproject.base.TSListFragment
import javax.inject.Inject

/**
 * The repository is field-injected, so it is only usable after injection, not inside the
 * constructor.
 */
class MyCirclePresenter @Inject constructor(rootView: MyCircleContract.View?) : AppBasePresenter<MyCircleContract.View>(rootView), MyCircleContract.Presenter {

    @Inject
    lateinit var mBaseCircleRepository: BaseCircleRepository

    /**
     * maxId must be non-null: it is force-unwrapped and truncated to Int before being passed as
     * the paging cursor.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        val pageSize = TSListFragment.DEFAULT_PAGE_SIZE
        addSubscription(mBaseCircleRepository
                .getMyJoinedCircle(pageSize, maxId!!.toInt(), "join")
                .subscribe(object : BaseSubscriber<List<CircleInfo>>() {
                    override fun onSuccess(data: List<CircleInfo>) {
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    // A first-page failure shows the view's empty state only when it holds no circles.
                    // Every failure then ends the refresh or load-more state.
                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                        if (!isLoadMore && mRootView.listDatas.isEmpty()) {
                            mRootView.checkEmpty()
                        }
                        mRootView.onResponseError(null, isLoadMore)
                    }

                    // Exceptions, like failures, are handed to the view with the load-more flag
                    // so it can end the refresh or load-more state itself.
                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }

    // No local cache: always reports an empty list
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        mRootView.onCacheResponseSuccess(ArrayList(), isLoadMore)
    }

    // Nothing is stored locally
    override fun insertOrUpdateData(data: MutableList<CircleInfo>, isLoadMore: Boolean): Boolean {
        return true
    }
}
