/*
 * Hosts a LocalResumeFragment and injects its presenter through a Dagger component built on the
 * app-wide AppComponent, handing the hosted fragment to the module as the contract's View.
 */
package com.taldatix.quanquan.modules.resume.local

import android.support.v4.app.Fragment
import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class LocalResumeActivity : TSActivity<LocalResumePresenter, LocalResumeFragment>() {

    override fun getFragment(): Fragment {
        return createFragment() as Fragment
    }

    override fun componentInject() {
        // The cast needs mContanierFragment to already hold a LocalResumeFragment when injection
        // runs.
        LocalResumePresenterComponentImpl
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setLocalResumeModule(LocalResumePresenterModule(mContanierFragment as LocalResumeContract.View))// 必须调用
                .build().inject(this)
    }

    protected fun createFragment(): LocalResumeFragment {
        return LocalResumeFragment.newInstance()
    }

}
