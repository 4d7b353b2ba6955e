/*
 * Hosts the self-guide screen: its fragment is built from the intent extras, and componentInject
 * builds a Dagger component that injects this activity.
 */
package com.taldatix.quanquan.modules.guide.self

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class SelfActivity : TSActivity<SelfPresenter, SelfFragment>() {

    override fun getFragment(): SelfFragment = SelfFragment.newInstance(intent.extras)

    override fun componentInject() {
        DaggerSelfComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .selfModule(SelfPresenterModule(mContanierFragment as SelfContract.View))
                .build()
                .inject(this)
    }
}
