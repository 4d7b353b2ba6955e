/*
 * Hosts ChooseCircleFragment, built from the launching intent's extras, and wires its presenter
 * through Dagger.
 */
package com.taldatix.quanquan.modules.circle.choose

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class ChooseCircleActivity : TSActivity<ChooseCirclePresenter, ChooseCircleFragment>() {

    override fun getFragment(): ChooseCircleFragment {
        val bundle = intent.extras
        return ChooseCircleFragment.newInstance(bundle)
    }


    override fun componentInject() {
        val builder = DaggerChooseCircleComponent.builder()
        builder.appComponent(AppApplication.AppComponentHolder.getAppComponent())
        // The container fragment must already exist and implement ChooseCircleContract.View, or
        // this cast throws.
        val contractView = this.mContanierFragment as ChooseCircleContract.View
        val module = ChooseCircleViewModule(contractView)
        builder.chooseCircleViewModule(module).build().inject(this)
    }
}
