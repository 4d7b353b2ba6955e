/*
 * Hosts MyCircleFragment as its container fragment. It wires the screen's presenter by building
 * the Dagger component from the app component and a presenter module that is bound to that
 * fragment as the contract View.
 */
package com.taldatix.quanquan.modules.circle.me

import android.support.v4.app.Fragment
import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

/**
 * des:我的圈子
 */
class MyCircleActivity : TSActivity<MyCirclePresenter, MyCircleFragment>() {
    override fun getFragment(): Fragment {
        return createFragment()
    }

    /**
     * Casts the container fragment to MyCircleContract.View, so it must be the fragment returned
     * by getFragment.
     */
    override fun componentInject() {
        DaggerMyCircleComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .myCirclePresenterModule(MyCirclePresenterModule(mContanierFragment as MyCircleContract.View))
                .build()
                .inject(this)
    }
    protected fun createFragment(): MyCircleFragment {
        return MyCircleFragment.newInstance()
    }
}
