/*
 * Shows one referrer question with the job name and an answer box. start() opens
 * ChatQuestionActivity with the ids, question and job name in its extras, and onCreate reads the
 * fragment's arguments into fields before initView wires the close and send buttons. initData
 * fills the texts and asks the presenter for ads. The presenter answers through
 * sendQuestionSuccess, setAd or showMessage, and setAd is the only place here that closes the
 * centered loading view.
 */
package com.taldatix.quanquan.modules.home_page.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment
import com.taldatix.quanquan.modules.home_page.choose_resume.ChooseResumeFragment
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.utils.ToastUtils
import java.util.concurrent.TimeUnit

/**
 * Answers the referrer's latest question of one apply. applyId, questionId, questionContent and
 * jobName come from the arguments that start() packs.
 */
class ChatQuestionFragment : TSFragment<ChatQuestionContract.Presenter>(), ChatQuestionContract.View {

    /**
     * Null until onCreate finds it in the arguments; the send click reads it and questionId with
     * !!, so both must have been passed.
     */
    private var applyId: String? = null
    private var questionId: String? = null
    private var questionContent: String? = null //提问内容
    private var jobName: String? = null

    companion object {

        /**
         * Argument keys. The apply id and job name use the keys declared by ChatFragment and
         * ChooseResumeFragment, so these screens read the same names.
         */
        const val QUESTION_ID = "questionId"
        const val QUESTION_CONTENT = "questionContent"

        /**
         * Uses the bundle as given, null included; with null arguments onCreate leaves all four
         * fields null.
         */
        fun newInstance(bundle: Bundle?): ChatQuestionFragment {
            val fragment = ChatQuestionFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * 回答内推官提问
         */
        fun start(context: Context, applyId: String, questionId: String, questionContent: String, jobName: String) {
            val intent = Intent(context, ChatQuestionActivity::class.java)
            val bundle = Bundle()
            bundle.putString(ChatFragment.APPLY_ID, applyId)
            bundle.putString(QUESTION_ID, questionId)
            bundle.putString(QUESTION_CONTENT, questionContent)
            bundle.putString(ChooseResumeFragment.jobNameKey, jobName)
            // These are the same four keys that onCreate reads back.
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_chat_question

    override fun showToolbar(): Boolean = false

    /**
     * The loading view stays up until setAd runs, since that is where it is closed.
     */
    override fun setUseCenterLoading(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            applyId = arguments.getString(ChatFragment.APPLY_ID)
            questionId = arguments.getString(QUESTION_ID)
            questionContent = arguments.getString(QUESTION_CONTENT)
            jobName = arguments.getString(ChooseResumeFragment.jobNameKey)
        }
    }

    override fun initView(rootView: View) {
        // Both ll_close and a successful send finish the activity, but only closePage sets the
        // fade-out transition.
        rootView.findViewById<LinearLayout>(R.id.ll_close).setOnClickListener { closePage() }
        rootView.findViewById<Button>(R.id.bt_send_answer).setOnClickListener {
            // Only surrounding whitespace is trimmed, so an all-space answer goes out as an empty
            // string.
            val content = rootView.findViewById<EditText>(R.id.et_content).text.toString().trim()
            mPresenter.sendQuestion(applyId!!, questionId!!, content)
        }
    }

    override fun initData() {
        // The label 当前内推： means current referral.
        mRootView.findViewById<TextView>(R.id.tv_job_name).text = "当前内推：$jobName"
        mRootView.findViewById<TextView>(R.id.tv_question).text = questionContent
        // Its answer comes back in setAd, which also ends the loading view.
        mPresenter.getAd()
    }

    private fun closePage() {
        mActivity.finish()
        // Called right after finish, so the fade-out replaces the default close animation.
        mActivity.overridePendingTransition(R.anim.animate_noting, R.anim.send_type_colse_fade_out)
    }

    override fun showMessage(message: String?) {
        ToastUtils.showToast(message)
    }

    override fun sendQuestionSuccess(data: Any) {
        // 发送成功 means sent successfully.
        ToastUtils.showToast("发送成功")
        mActivity.finish()
    }

    /**
     * Only the first ad is shown; none hides the ad block.
     */
    override fun setAd(data: MutableList<AdvertisingBean>?) {
        // The ad block and its tag label are always shown or hidden together.
        val adView = mRootView.findViewById<LinearLayout>(R.id.ll_resume_tag)
        val tagView = mRootView.findViewById<TextView>(R.id.tv_resume_tag)
        if (data != null && data.size > 0) {
            tagView.visibility = View.VISIBLE
            adView.visibility = View.VISIBLE
            mRootView.findViewById<TextView>(R.id.tv_ad_title).text = data[0].data.title
            mRootView.findViewById<TextView>(R.id.tv_ad_content).text = data[0].data.content
            // Rounds the image corners by 2.5dp converted to pixels for this screen's density.
            val transform = CornerTransform(context, ToolsUtils.dpToPixel(context, 2.5f))
            Glide.with(context).load(data[0].data.image).bitmapTransform(transform)
                    .into(mRootView.findViewById<ImageView>(R.id.iv_ad))
            // throttleFirst drops further taps within one second of a tap, so a quick double tap
            // opens the ad page once; bindToLifecycle ends the subscription with the fragment.
            RxView.clicks(adView)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .subscribe { AdvertisingWebActivity.startFromAdvertising(context, data[0]) }
        } else {
            tagView.visibility = View.GONE
            adView.visibility = View.GONE
        }
        // Runs on both branches, so the loading view closes whether or not any ad came back.
        closeLoadingView()
    }
}
