/*
 * Presenter for the home page that answers each view request and pushes the result back through
 * mRootView. The daily sentence and the current user info come from repository observables, and
 * each subscription is registered with addSubscription. The city list is a fixed in-code list, and
 * the home window entries are read from and written to HomeWindowCache. The repositories and cache
 * are field-injected after construction, so they must be injected before any method runs.
 */
package com.taldatix.quanquan.modules.home_page

import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.data.beans.MottoBean
import com.taldatix.quanquan.data.beans.UserInfoBean
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean
import com.taldatix.quanquan.data.source.model.HomeWindowCache
import com.taldatix.quanquan.data.source.repository.JobNTRepository
import com.taldatix.quanquan.data.source.repository.SpecialRepository
import com.taldatix.quanquan.data.source.repository.UserInfoRepository
import com.zhiyicx.common.dagger.scope.FragmentScoped

import javax.inject.Inject

@FragmentScoped
class HomePagePresenter @Inject
constructor(rootView: HomePageContract.View?) : AppBasePresenter<HomePageContract.View>(rootView), HomePageContract.Presenter {

    @Inject
    lateinit var mJobNTRepository: JobNTRepository
    @Inject
    lateinit var mSpecialRepository: SpecialRepository
    @Inject
    lateinit var mHomeWindowBeanGreenDaoImpl: HomeWindowCache
    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository


    /**
     * 获取今日的一句话
     */
    override fun getSentence() {
        addSubscription(mJobNTRepository.todayData.subscribe(object : BaseSubscriber<MottoBean>() {
            override fun onSuccess(data: MottoBean) {
                // Only the success callback is overridden here.
                mRootView.setTodayData(data)
            }
        }))
    }

    override fun getAllCity() {
        // The last entry, 其他, is a catch-all for cities not listed.
        val all: List<String> = listOf("北京", "上海", "深圳", "广州", "杭州", "成都", "武汉", "西安", "其他")
        mRootView.sendAllCitySuccess(all)
        // The list is delivered before the picker is initialised, so the picker can be built from
        // it.
        mRootView.initCityPicker()
    }

    override fun getFristShowData(size: Int) {
        // Reads every cached window entry.
        var list: List<HomeWindowBean> = mHomeWindowBeanGreenDaoImpl.loadAllHomeWindows()
        //获取完了关闭加载界面
        mRootView.getFristShowDataSuccess(list)
        mRootView.closeLoadingView()
    }


    override fun saveOneData(
        homeWindowBean: HomeWindowBean) {
        // Clearing before saving leaves the cache holding only the new bean.
        mHomeWindowBeanGreenDaoImpl.clearHomeWindows()
        mHomeWindowBeanGreenDaoImpl.saveHomeWindowByShowTime(homeWindowBean)
    }


    override fun getUserInfo() {
        addSubscription(mUserInfoRepository.currentLoginUserInfo2.subscribe(object : BaseSubscriber<UserInfoBean>() {
            override fun onSuccess(data: UserInfoBean) {
                // Copies the fresh sign-in flag onto the stored login auth and persists it. Stored
                // auth then matches the server before the view is updated.
                val mAuthBean=AppApplication.getmCurrentLoginAuth()
                mAuthBean.user.isSign=data.isSign
                dataRepository.saveAuthBean(mAuthBean)
                mRootView.setUserInfo(data)

            }
        }))
    }

}
