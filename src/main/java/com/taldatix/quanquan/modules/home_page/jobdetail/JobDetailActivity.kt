/*
 * Hosts the job detail screen. The activity builds its fragment from the launching intent's extras
 * and injects itself through a component whose module wraps that fragment as the view.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import com.taldatix.quanquan.base.AppApplication
import com.zhiyicx.baseproject.base.TSActivity

class JobDetailActivity : TSActivity<JobDetailPresenter, JobDetailFragment>() {
    override fun getFragment(): JobDetailFragment {
        return JobDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        JobDetailComponentImpl
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .module(JobDetailModule(mContanierFragment as JobDetailContract.View))
                .build()
                .inject(this)
    }
}
