/*
 * Lets the user add an attachment resume in one of two ways. From the phone, it opens
 * LocalResumeActivity for a result; from a computer, it opens UploadByComputerActivity. When
 * LocalResumeActivity returns RESULT_UPLOADED, this screen closes as well.
 */
package com.taldatix.quanquan.modules.resume.attachment

import android.content.Intent
import android.view.View
import com.taldatix.quanquan.R
import com.taldatix.quanquan.modules.resume.local.LocalResumeActivity
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.mvp.i.IBasePresenter

/**
 * 上传附件简历：from this phone (pick a file and upload it) or from a computer (how to).
 */
class UploadAttachmentFragment : TSFragment<IBasePresenter>() {

    companion object {
        /**
         * Request code that identifies the LocalResumeActivity result in onActivityResult.
         */
        const val UPLOAD_REQUEST_CODE = 1
        /** LocalResumeFragment's result once the file is uploaded. */
        const val RESULT_UPLOADED = 2

        fun newInstance(): UploadAttachmentFragment {
            return UploadAttachmentFragment()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_upload_attachment
    }

    override fun setCenterTitle(): String {
        return getString(R.string.upload_attachment_resume)
    }

    override fun initView(rootView: View?) {
        mRootView.findViewById<View>(R.id.tv_upload_by_phone).setOnClickListener {
            // Started for a result so that the upload outcome comes back to onActivityResult.
            startActivityForResult(Intent(activity, LocalResumeActivity::class.java), UPLOAD_REQUEST_CODE)
        }
        mRootView.findViewById<View>(R.id.tv_upload_by_computer).setOnClickListener {
            startActivity(Intent(activity, UploadByComputerActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // the file is uploaded: back to the list, which names the new resume after it
        if (requestCode == UPLOAD_REQUEST_CODE && resultCode == RESULT_UPLOADED) {
            activity.finish()
        }
    }
}
