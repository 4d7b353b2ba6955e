/*
 * Lets the user pick a pdf, doc or docx resume, previews it and uploads it through the presenter
 * as a multipart part. initView opens the picker at once. onActivityResult either closes the
 * screen on cancel or stores the chosen File and shows it in the SuperFileView2. The confirm
 * button builds the request from that File and sends it under section "custom". When the presenter
 * calls uploadFile(id), an event with the file's base name and that id is posted and the host
 * activity finishes with result 2.
 */
package com.taldatix.quanquan.modules.resume.local

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Button
import com.taldatix.quanquan.R
import com.silang.superfileview.SuperFileView2
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.utils.log.LogUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import java.io.File
import java.io.Serializable
import java.util.regex.Pattern
import javax.inject.Inject

class LocalResumeFragment : TSFragment<LocalResumeContract.Presenter>(), LocalResumeContract.View {
    override fun useEventBus(): Boolean {
        return true
    }

    override fun setCenterTitle(): String {
        return "上传简历附件"
    }

    @Inject
    lateinit var presenter: LocalResumePresenter
    private lateinit var filePath: String
    private lateinit var file: File
    companion object {
        const val FILE_PICKER_REQUEST_CODE = 1
        fun newInstance(): LocalResumeFragment {
            return LocalResumeFragment()
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.activity_upload_attachment
    }

    override fun initView(rootView: android.view.View?) {
        openFilePicker()
        // Disabling the button on the first tap stops repeat taps from sending the same upload
        // twice.
        mRootView.findViewById<Button>(R.id.btnSure).setOnClickListener { v ->
            v.isEnabled = false

            val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            LogUtils.d("file", file.name)
            // The part always uses field name "file" and filename "resume", whatever the picked
            // file is called.
            val body = MultipartBody.Part.createFormData("file", "resume", requestBody)
            mPresenter.uploadFile("custom", body)
        }
    }

    override fun initData() {

    }

    private fun openFilePicker() {
        val intent = Intent(activity, FileExploreActivity::class.java)
        // The pattern is matched against whole names, so "cv.docx" passes and "cv.txt" is hidden.
        intent.putExtra("arg_filter", Pattern.compile(".*\\.(pdf|doc|docx)$") as Serializable)
        intent.putExtra("arg_closeable", true)
        startActivityForResult(intent, FILE_PICKER_REQUEST_CODE)
    }

    override fun uploadFile(id: Int) {
        // The name is cut at the first dot, so "my.cv.pdf" yields "my".
        EventBus.getDefault().post(ResumeNeedUpdateEvent(file.name.substring(0,file.name.indexOf(".")),id))
        activity.setResult(2)
        activity.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling the picker closes the whole screen, since there is nothing to preview or
        // upload.
        if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            activity.finish()
        } else if (requestCode == FILE_PICKER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            filePath = data!!.getStringExtra(FileExploreActivity.RESULT_FILE_PATH)
            if (!TextUtils.isEmpty(filePath)) {
                LogUtils.d("Path: ", filePath)
                file = File(filePath)
                mRootView.findViewById<SuperFileView2>(R.id.mSuperFileView).displayFile(file)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The preview is stopped only when the view is still found in the root layout.
        if (mRootView.findViewById<SuperFileView2>(R.id.mSuperFileView) != null) {
            mRootView.findViewById<SuperFileView2>(R.id.mSuperFileView).onStopDisplay()
        }
    }
}
