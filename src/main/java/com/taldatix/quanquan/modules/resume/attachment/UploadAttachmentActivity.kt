/*
 * Hosts the attachment-upload screen: getFragment hands the base activity a new
 * UploadAttachmentFragment, which it gets from the protected getUploadFragment factory, and
 * componentInject injects nothing.
 */
package com.taldatix.quanquan.modules.resume.attachment

import com.zhiyicx.baseproject.base.TSActivity
import com.zhiyicx.common.mvp.BasePresenter

class UploadAttachmentActivity : TSActivity<BasePresenter<*>, UploadAttachmentFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): UploadAttachmentFragment {
        return getUploadFragment()
    }

    protected fun getUploadFragment(): UploadAttachmentFragment {
        return UploadAttachmentFragment.newInstance()
    }

}
