/*
 * Hosts an AllCircleFragment built from the launching intent's extras. It wires the fragment's
 * presenter through a Dagger component tied to the application component.
 */
package com.taldatix.quanquan.modules.circle.all

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class AllCircleActivity:TSActivity<AllCirclePresenter,AllCircleFragment>(){
    override fun getFragment(): AllCircleFragment {
       return  AllCircleFragment.Factory.newInstance(intent.extras)
    }

    override fun componentInject() {
        // Casts the container fragment to the contract View, so that fragment must already exist
        // when injection runs.
        AllCircleComponentImpl.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .allCirclePresenterModule(AllCirclePresenterModule(mContanierFragment as AllCircleContract.View))
                .build()
                .inject(this)
    }
}
