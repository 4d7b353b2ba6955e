/*
 * Hosts the online resume detail screen by handing the base activity a fresh
 * OnlineResumeInfoFragment, with no dependency injection of its own.
 */
package com.taldatix.quanquan.modules.resume.detail

import android.support.v4.app.Fragment
import com.zhiyicx.baseproject.base.TSActivity
import com.zhiyicx.common.mvp.BasePresenter

/**
 * 在线简历-详情
 *
 */
class OnlineResumeInfoActivity : TSActivity<BasePresenter<*>, Fragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): Fragment {
        return  OnlineResumeInfoFragment.newInstance()
    }
}
