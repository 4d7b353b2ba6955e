/*
 * Shows the fragment_upload_by_computer layout as a static page. View setup and data loading are
 * empty, the center title is blank, and newInstance builds a plain instance with no arguments.
 * onDestroyView only calls the base behaviour.
 */
package com.taldatix.quanquan.modules.resume.attachment

import android.view.View
import com.taldatix.quanquan.R
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.mvp.i.IBasePresenter

class UploadByComputerFragment: TSFragment<IBasePresenter>() {
    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_upload_by_computer
    }

    override fun initView(rootView: View?) {
    }

    override fun initData() {
    }

    override fun setCenterTitle(): String {
        return ""
    }

    companion object{
        fun newInstance(): UploadByComputerFragment{
            return UploadByComputerFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
