/*
 * Hosts AnswerDetailFragment, built from the launching intent's extras, and injects the presenter
 * through a Dagger component.
 */
package com.taldatix.quanquan.modules.dynamic.answer

import android.support.v4.app.Fragment
import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class AnswerDetailActivity : TSActivity<AnswerDetailPresenter, AnswerDetailFragment>() {

    override fun getFragment(): Fragment {
        return createFragment()
    }

    override fun componentInject() {
        // mContanierFragment must already hold an AnswerDetailContract.View when this runs, or the
        // cast throws.
        DaggerAnswerDetailComponent
                .builder()
                .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
                .setAnswerModule(AnswerDetailPresenterModule(mContanierFragment as AnswerDetailContract.View))
                .build().inject(this)
    }
    protected fun createFragment(): AnswerDetailFragment {
        return AnswerDetailFragment.newInstance(intent.extras)
    }
}
