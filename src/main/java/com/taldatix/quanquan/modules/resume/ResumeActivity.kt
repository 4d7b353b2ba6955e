/*
 * Hosts the resume list by supplying a ResumeListFragment as its container fragment, then injects
 * a ResumePresenter through a Dagger component built from the app component and that fragment.
 */
package com.taldatix.quanquan.modules.resume

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class ResumeActivity : TSActivity<ResumePresenter, ResumeListFragment>() {

    override fun getFragment(): ResumeListFragment {
        return ResumeListFragment.newInstance()
    }

    /**
     * The cast throws if the container fragment does not implement ResumeContract.View, because
     * the module needs it as the view.
     */
    override fun componentInject() {
            DaggerResumeComponent
                    .builder()
                    .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                    .resumePresenterModule(ResumePresenterModule(mContanierFragment as ResumeContract.View))
                    .build()
                    .inject(this)
    }
}
