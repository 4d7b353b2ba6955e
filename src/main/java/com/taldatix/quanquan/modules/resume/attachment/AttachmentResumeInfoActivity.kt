/*
 * Hosts the attachment-résumé detail screen: getFragment gives the base activity a new
 * AttachmentResumeInfoFragment, and componentInject injects nothing.
 */
package com.taldatix.quanquan.modules.resume.attachment

import android.support.v4.app.Fragment
import com.zhiyicx.baseproject.base.TSActivity
import com.zhiyicx.common.mvp.BasePresenter

class AttachmentResumeInfoActivity : TSActivity<BasePresenter<*>, Fragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): Fragment {
        return AttachmentResumeInfoFragment.newInstance()
    }
}
