/*
 * Hosts the upload-by-computer screen: getFragment returns a new UploadByComputerFragment, which
 * getComputerUploadFragment builds directly with its constructor rather than through newInstance,
 * and nothing is injected.
 */
package com.taldatix.quanquan.modules.resume.attachment

import com.zhiyicx.baseproject.base.TSActivity
import com.zhiyicx.common.mvp.BasePresenter

class UploadByComputerActivity : TSActivity<BasePresenter<*>, UploadByComputerFragment>() {
    override fun componentInject() {
    }

    override fun getFragment(): UploadByComputerFragment {
        return getComputerUploadFragment()
    }

    protected fun getComputerUploadFragment(): UploadByComputerFragment {
        return UploadByComputerFragment()
    }

}
