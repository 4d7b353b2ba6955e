/*
 * Loads the home page position list by first requesting advertising and then one page of
 * positions, and toggles a position's collect state. requestNetData chains the advertising result
 * into the position request through flatMap, so the view gets the ads before the list call starts.
 * The chain subscribes on the io scheduler and delivers to the main thread, where the view gets
 * the list or an error along with isLoadMore. handleCollect sends the bean's current collect flag
 * and reports the inverted flag with the list position. Cache reads do nothing and
 * insertOrUpdateData returns false.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list

import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.common.dagger.scope.FragmentScoped
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

@FragmentScoped
class PositionListPresenter @Inject constructor(rootView: PositionListContract.View?)
    : AppBasePresenter<PositionListContract.View>(rootView), PositionListContract.Presenter {

    @Inject
    lateinit var mJobNTRepository: JobNTRepository
    @Inject
    lateinit var mSpecialRepository: SpecialRepository

    override fun requestNetData(maxId: Long, isLoadMore: Boolean) {
        if (TSListFragment.DEFAULT_PAGE_SIZE != null) {
            addSubscription(mSpecialRepository.getAdvertising(8)
                    .flatMap(object : Func1<List<*>, Observable<List<HomeFirstBean>>> {
                        override fun call(list: List<*>): Observable<List<HomeFirstBean>> {
                            return fetchAllNTList(list)
                        }

                        /**
                         * 请求全部内推的网络数据
                         */
                        private fun fetchAllNTList(list: List<*>): Observable<List<HomeFirstBean>> {
                            //设置广告数据
                            mRootView.setAdvertisingBean(list as List<AdvertisingBean>)
                            // maxId is narrowed to Int for the paging cursor. Position type and
                            // city name are read from the view each time this runs, so a refresh
                            // picks up the current filters.
                            return mJobNTRepository.getAllNTList(TSListFragment.DEFAULT_PAGE_SIZE, maxId.toInt(), mRootView.getPositionType(), mRootView.getCityName(),"",0)
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseSubscriber<List<HomeFirstBean>>() {
                        // isLoadMore tells the view whether to append the page or replace the
                        // list.
                        override fun onSuccess(homeFirstBeanList: List<HomeFirstBean>) {
                            mRootView.onNetResponseSuccess(homeFirstBeanList, isLoadMore)
                        }

                        // Server-side failure shows its message and, like exceptions, goes to
                        // onResponseError with isLoadMore.
                        override fun onFailure(s: String?, code: Int) {
                            mRootView.showMessage(s)
                            mRootView.onResponseError(null, isLoadMore)
                        }

                        override fun onException(e: Throwable?) {
                            mRootView.onResponseError(e, isLoadMore)
                        }
                    }))
        }

    }

    /**
     * 收藏/取消收藏
     *
     * @param homeFirstBean 请求参数
     */
    override fun handleCollect(homeFirstBean: HomeFirstBean, position: Int) {
        val id = homeFirstBean.id
        // The current flag tells the server which way to toggle. A null id throws here, before
        // anything is subscribed.
        addSubscription(mJobNTRepository.doCollect(id!!.toInt(), homeFirstBean.isHas_collect)
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onSuccess(data: Any?) {
                        // The message and the reported state both come from the flag before the
                        // toggle. For example, isHas_collect true gives the cancel message and
                        // collectSuccess(false, position).
                        val message = if (homeFirstBean.isHas_collect) "取消收藏成功" else "收藏成功"

                        mRootView.showSnackSuccessMessage(message)
                        mRootView.collectSuccess(!homeFirstBean.isHas_collect, position)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // The base handling runs first, then a generic failure snackbar replaces
                        // the server message.
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.bill_doing_fialed))
                    }
                }))
    }

    /**
     * No cache is read for this list.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {

    }

    /**
     * Returning false leaves nothing stored locally.
     */
    override fun insertOrUpdateData(data: MutableList<HomeFirstBean>, isLoadMore: Boolean): Boolean {
        return false
    }
}
