/*
 * Drives the chat screen between a job applicant and a referrer for a single referral position.
 * onResume asks the presenter to check the application, and each callback fetches the next piece:
 * setApplyData leads to setNtInfo, which leads to setNtApplyStep. setNtApplyStep rebuilds the
 * shared `list` of chat items for the adapter and sets the four bottom buttons from the
 * application step. A token callback loop (getTaldatixToken and goToChooseResume) ensures a
 * non-empty token exists before the resume page opens. `applyId`, `step`, `questionId` and
 * `jobName` are filled in by these callbacks and read by the button click handlers.
 */
package com.taldatix.quanquan.modules.home_page.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobApplyIdBean
import com.taldatix.quanquan.data.beans.nt.JobChatBean
import com.taldatix.quanquan.data.beans.nt.JobNtInfoBean
import com.taldatix.quanquan.data.beans.nt.NtApplyBean
import com.taldatix.quanquan.modules.home_page.chat.adapter.ChatViewHolders
import com.taldatix.quanquan.modules.home_page.chat.adapter.model.Visitable
import com.taldatix.quanquan.modules.home_page.choose_resume.ChooseResumeFragment
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity
import com.taldatix.quanquan.modules.home_page.introduce_oneself.IntroduceOneselfFragment
import com.taldatix.quanquan.modules.home_page.nt_state.NtStateActivity
import com.taldatix.quanquan.modules.home_page.question.ChatQuestionFragment
import com.jakewharton.rxbinding.view.RxView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.common.utils.ToastUtils

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ChatFragment : TSFragment<ChatContract.Presenter>(), ChatContract.View {
    override fun sendMyInfoSuccess(data: Any) {

    }

    private var jobChatAdapter: ChatViewHolders? = null
    private var jobNtInfoBean: JobNtInfoBean? = null
    private var jobName: String? = null//用户申请的岗位name
    private var questionId: String? = null
    private var questionContent: String? = null //提问内容
    private var ntsName: String? = null //内推官名字
    private var ntsBio: String? = null //内推官简介
    private var applyId: String? = null //申请ID
    private var ntPosition: String? = null //内推岗位ID
    private var mToken: String? = null //接口跳转的Token   简历
    /**
     * Application step from the last setNtApplyStep; it stays null until that callback runs. The
     * answer button reads it to decide whether to wait or open the question page.
     */
    private var step: Int? = null
    private var userId: String? = null
    private var positionId: String? = null
    private var api: IWXAPI? = null

    companion object {

        const val USER_ID    = "userId"
        const val POSITION_ID = "positionId"
        /**
         * 节点类型标识：用户自述[ApplyUserIntro]，发简历[ApplyResume]，普通消息[ApplyMessage]，内推岗提问[ApplyQuestion]，答问[ApplyAnswer]
         */
        const val APPLY_ID                 = "applyId"
        const val APPLY_USER_INTRO         = "ApplyUserIntro"
        const val APPLY_RESUME             = "ApplyResume"
        const val APPLY_MESSAGE            = "ApplyMessage"
        const val APPLY_QUESTION           = "ApplyQuestion"
        const val APPLY_ANSWER             = "ApplyAnswer"


        /**
         * The given bundle, which may be null, becomes the fragment arguments; onCreate reads
         * USER_ID and POSITION_ID from it.
         */
        fun newInstance(bundle: Bundle?): ChatFragment {
            val fragment = ChatFragment()
            val args = bundle
            fragment.arguments = args
            return fragment
        }

        /**
         * 专职聊天页跳转
         *
         * @param context
         * @param userId
         * @param positionId
         */
        fun startChatActivity(context: Context, userId: String, positionId: String) {
            // Puts the ids under the same keys that onCreate reads back.
            val intent = Intent(context, ChatActivity::class.java)
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            bundle.putString(POSITION_ID, positionId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

    }

    override fun getBodyLayoutId(): Int = R.layout.activity_chat_with_interpolate

    override fun initView(rootView: View) {
        // The adapter is created here and attached to the RecyclerView at the end of
        // initListeners, so it exists before initData hands it the presenter.
        jobChatAdapter = ChatViewHolders(context)
        initListeners()
    }

    override fun showToolbar(): Boolean = false

    /**
     * Starts with the intro, resume and answer buttons disabled and the state button enabled,
     * until setNtApplyStep sets them from the real step. Each click stream uses throttleFirst, so
     * any further taps within one second of the first are dropped.
     */
    private fun initListeners() {

        //全部选中白色图标
        setBottomSelectWhite(0)
        setBottomSelectWhite(1)
        setBottomSelectWhite(2)
        setBottomSelectBlue(3)
        //返回
        mRootView.findViewById<ImageButton>(R.id.ivBack).setOnClickListener { mActivity.finish() }
        //内推官详情
        RxView.clicks(mRootView.findViewById<ImageButton>(R.id.ib_interpolate_people_details))
                .throttleFirst(1, TimeUnit.SECONDS).subscribe {
                    // Does nothing if tapped before setNtInfo has stored the position details.
                    jobNtInfoBean?.let { InterpolateDetailsActivity.start(mRootView.context, it.user_nt.id) }
                }
        //自我介绍
        RxView.clicks(mRootView.findViewById<LinearLayout>(R.id.bt_introduce_oneself))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // Both values are needed because the intro page takes the application id and
                    // the job name; jobName is only set once setNtInfo has run.
                    if (applyId != null && jobName != null) {
                        IntroduceOneselfFragment.start(mRootView.context, applyId, jobName)
                    } else {
                        ToastUtils.showToast("请先申请")
                    }
                }
        //发简历
        RxView.clicks(mRootView.findViewById<LinearLayout>(R.id.bt_send_resume))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // goToChooseResume may not open the page at once: it first fetches a token if
                    // none is stored.
                    if (applyId != null ) {
                        goToChooseResume()
                    } else {
                        ToastUtils.showToast("请先申请")
                    }
                }
        //回答问题
        RxView.clicks(mRootView.findViewById<LinearLayout>(R.id.bt_answer_question))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // If applyId is set but questionId is still null, because no APPLY_QUESTION
                    // node has arrived yet, the tap does nothing and shows no toast.
                    if (applyId != null) {
                        if (questionId != null) {
                            // Steps 2 and 4 show a waiting message. Any other step, including
                            // null, opens the question page with the stored question. For example,
                            // step 3 with a question node already received opens the page.
                            when (step) {
                                2 -> ToastUtils.showToast("请等待提问")
                                4 -> ToastUtils.showToast("请等待第二轮提问")
                                else -> ChatQuestionFragment.start(mRootView.context, applyId!!, questionId!!, questionContent!!, jobName!!)
                            }
                        }
                    } else {
                        ToastUtils.showToast("请先申请")
                    }
                }
        //内推状态
        RxView.clicks(mRootView.findViewById<LinearLayout>(R.id.bt_nt_state))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe {
                    // This button has no applyId check, so it works before the user has applied.
                    startActivity(Intent(mActivity, NtStateActivity::class.java))
                }
        // The layout manager and adapter are attached after all listeners are set up; both look up
        // the same view by id.
        mRootView.findViewById<RecyclerView>(R.id.rvJobChat).layoutManager = LinearLayoutManager(activity)
        mRootView.findViewById<RecyclerView>(R.id.rvJobChat).adapter = jobChatAdapter
    }

    override fun setUseCenterLoading(): Boolean = true

    override fun showMessage(message: String?) {
        ToastUtils.showToast(message)
    }

    override fun initData() {
        jobChatAdapter?.setPresenter(mPresenter)//传递Presenter对象
        // The false argument means the token callback only stores the token and does not go on to
        // the resume page.
        mPresenter.getTaldatixToken(false)//拿Token
    }

    /**
     * 获取NT信息回调
     *
     * @param data 该岗位详细信息
     */
    override fun setNtInfo(data: JobNtInfoBean) {
        // Kept so the details button and setNtApplyStep can use it later; setNtApplyStep rebuilds
        // the list only when this is non-null.
        jobNtInfoBean = data
        jobName = data.position.name//岗位名称
        ntsName = data.user_nt.user.name//内推官名字
        ntsBio = data.user_nt.intention.intention + "内推官"//内推官简介
        mRootView.findViewById<TextView>(R.id.tvNtsName).text = ntsName//内推官名字
        mRootView.findViewById<TextView>(R.id.tvNtsBio).text = ntsBio//内推官简介
        // Both the adapter data and the local list are emptied before the job card is added, so
        // repeated refreshes from onResume do not stack up items.
        jobChatAdapter?.data?.clear()//每次刷新都要清空之前数据,否则数据会一直累加
        list.clear()
        list.add(JobChatBean.JobDetailFirst(data))//顶端岗位卡片数据
        // With an application, the step request rebuilds and shows the list. Without one, only the
        // job card is shown. applyId must be a numeric string for toInt.
        if (applyId != null) {
            mPresenter.getNtApplyStep(applyId!!.toInt())
        } else {
            jobChatAdapter?.setNewData(list)
        }

    }

    /**
     * A single list that is reused for every refresh. Each rebuild clears it and then hands it to
     * the adapter through setNewData.
     */
    private val list = ArrayList<Visitable>()   //接收list

    /**
     * 傳入參數
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when newInstance got a null bundle; userId and positionId then stay
        // null and are passed to checkApply as they are.
        if (arguments != null) {
            userId = arguments.getString(USER_ID)
            positionId = arguments.getString(POSITION_ID)
        }
    }
    /**
     * 申请岗位或者获取岗位申请状态
     * @param data
     */
    override fun setNtApply(data: JobApplyIdBean) {
        // Called after an application is made: it fetches the step data, then goes straight to the
        // resume page.
        applyId = data.apply.id
        if (applyId!= null) {
            mPresenter.getNtApplyStep(applyId!!.toInt())//获取NT节点数据
            goToChooseResume()
        }
    }

    /**
     * 获取内推Token
     * @param token 内推token
     * @param isNeedToResume 是否需要跳到内推ChooseResume页（true需要，false不需要）
     */
    override fun getTaldatixToken(token: String, isNeedToResume: Boolean) {
        // The adapter also gets the token.
        mToken = token
        jobChatAdapter!!.setToken(token)
        // The resume page only opens when an application exists and the request was made with
        // true. Only goToChooseResume makes such a request, which closes its retry loop.
        if (applyId != null) {
            if (isNeedToResume) {
                //跳到内推ChooseResume页
                goToChooseResume()
            }
        }
    }

    /**
     * 跳到內推簡歷Activity
     */
    private fun goToChooseResume() {
        // A null or empty token leads to a token request with true, whose callback calls back into
        // this method once the token is stored.
        if (mToken != null && mToken!!.isNotEmpty()) {
            ChooseResumeFragment.start(context, mToken, jobName, applyId)
            activity.overridePendingTransition(0, 0)
        }else{
            mPresenter.getTaldatixToken(true)
        }
    }

    /**
     * 每次进入页面都查询是否有申请和申请的步骤
     */
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the chat and buttons refresh after coming back
        // from the intro, resume or question pages.
        mPresenter.checkApply(userId, positionId)

    }

    override fun setApplyData(data: JobApplyBean) {
        ntPosition = data.nt_position_id//内推岗位ID
        // A null apply_id does not clear an applyId already stored, for example one set by
        // setNtApply.
        if (data.apply_id != null) {
            applyId = data.apply_id
        }
        // nt_position_id must be non-null, otherwise the !! throws.
        mPresenter.getNtInfo(ntPosition!!)//得到岗位信息
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * 设置步骤状态
     */
    override fun setNtApplyStep(data: NtApplyBean) {
        // is_success equal to 2 shows the in-progress hint with the job name; any other value
        // hides it.
        if(data.is_success.toInt() == 2){
            mRootView.findViewById<TextView>(R.id.tv_chat_hint).text = "正在内推[$jobName]"
            mRootView.findViewById<TextView>(R.id.tv_chat_hint).visibility = View.VISIBLE
        }else{
            mRootView.findViewById<TextView>(R.id.tv_chat_hint).visibility = View.GONE
        }
        step = data.step//申请的岗位状态
        // Sets buttons by step: 0 enables intro and resume and disables answer. Any step of 1 or
        // more disables resume. Step 3 enables answer and disables intro. Step 4 disables answer,
        // 5 enables it, and 6 or more disables it. Steps 1 and 2 change only resume.
        if (step == 0) {
            setBottomSelectBlue(0)
            setBottomSelectBlue(1)
            setBottomSelectWhite(2)
        } else if (step!! >= 1) {
            setBottomSelectWhite(1)
            when (step) {
                3 -> {
                    setBottomSelectBlue(2)
                    setBottomSelectWhite(0)
                    setBottomSelectWhite(1)
                }
                4 -> setBottomSelectWhite(2)
                5 -> setBottomSelectBlue(2)
                else -> if (step!! >= 6) {
                    setBottomSelectWhite(2)
                }
            }
        }

        // The list is rebuilt only after setNtInfo has stored the position. The rebuilt list
        // starts with the first-time item and the referrer card, and the job card from setNtInfo
        // is not included.
        if (jobNtInfoBean != null) {
            jobChatAdapter?.data?.clear()//每次刷新都要清空之前数据,否则数据会一直累加
            list.clear()
            list.add(JobChatBean.JobMyFirstTime(data))//首次聊天
            // The referrer card is built from jobNtInfoBean, so the sex value from the step data
            // is copied onto it before the card is added.
            jobNtInfoBean?.user_nt?.user?.sex = data.user.sex//更新用户性别
            list.add(JobChatBean.JobMyFirst(jobNtInfoBean!!))
            // Nodes are mapped to chat items in server order. An unknown nodeable_type adds
            // nothing.
            data.get_nodes.forEach {
                when (it.nodeable_type) {
                    APPLY_USER_INTRO -> {//自我介绍
                        list.add(JobChatBean.JobUserIntro(it))
                        setBottomSelectWhite(0)//自我介绍
                    }
                    APPLY_RESUME -> //简历
                        list.add(JobChatBean.JobResume(it))
                    APPLY_QUESTION -> {//问题
                        list.add(JobChatBean.JobNtsQuestion(it))//内推官问问题
                        // When there are several question nodes, the last one wins; it is the one
                        // the answer button opens.
                        questionId = it.nodeable.id.toString()
                        questionContent = it.nodeable.content
                    }
                    APPLY_MESSAGE ->{
                        // user_id 0 is shown as an ordinary message, and any other id as a
                        // referrer message.
                        when(it.user_id){
                            0 ->{//普通消息
                                list.add(JobChatBean.JobChatMessage(it))//传递chatModel
                            }
                            else ->{//内推官有
                                list.add(JobChatBean.JobNtsMessage(it))//传递chatModel
                            }
                        }

                    }
                    APPLY_ANSWER ->
                        list.add(JobChatBean.JobAnswer(it))
                }
            }
            // Final rule for the intro button: it is disabled if any node is an intro or the step
            // is 3 or more. Otherwise it is enabled when at least one node exists. With no nodes
            // it keeps the state set above. For example, nodes [resume, intro] with step 1 enable
            // it, then disable it and stop.
            for (node in data.get_nodes) {
                if(node.nodeable_type == APPLY_USER_INTRO||data.step >= 3){
                    setBottomSelectWhite(0)//自我介绍
                    break
                }else{
                    setBottomSelectBlue(0)//自我介绍
                }
            }
            // Step 8 adds the pass card only when is_success is 1, and it always disables the
            // intro and resume buttons, overriding the choices above.
            if (step != null && step == 8 ){
                if (data.is_success == 1){
                    list.add(JobChatBean.JobPassCard(data))
                }
                setBottomSelectWhite(0)//自我介绍
                setBottomSelectWhite(1)//簡歷
            }
            // Button state is already final here; the adapter gets the rebuilt list in one call.
            jobChatAdapter?.setNewData(list)

            // Scrolls to the newest item. The list always holds at least two items here, so the
            // index is never negative.
            mRootView.findViewById<RecyclerView>(R.id.rvJobChat)
                    .scrollToPosition(list.size - 1)

        }
    }

    /**
     * Indexes 0 to 3 mean intro, resume, answer and state. Each is enabled, with the highlight
     * colour and the `_ed` icon. Other values change nothing.
     */
    private fun setBottomSelectBlue(position: Int) {
        when (position) {
            0 -> {
                val introduceOneselfView = mRootView.findViewById<LinearLayout>(R.id.bt_introduce_oneself)
                introduceOneselfView.isEnabled =true
                mRootView.findViewById<TextView>(R.id.tv_introduce_oneself).setTextColor(mRootView.resources.getColor(R.color.tab_line_color))
                mRootView.findViewById<ImageView>(R.id.iv_introduce_oneself).setImageResource(R.mipmap.ico_chat_oneself_ed)
            }
            1 -> {
                val sendResumeView = mRootView.findViewById<LinearLayout>(R.id.bt_send_resume)
                sendResumeView.isEnabled =true
                mRootView.findViewById<TextView>(R.id.tv_send_resume).setTextColor(mRootView.resources.getColor(R.color.tab_line_color))
                mRootView.findViewById<ImageView>(R.id.iv_send_resume).setImageResource(R.mipmap.ico_chat_change_resume_ed)
            }
            2 -> {
                val answerQuestionView = mRootView.findViewById<LinearLayout>(R.id.bt_answer_question)
                answerQuestionView.isEnabled =true
                mRootView.findViewById<TextView>(R.id.tv_answer_question).setTextColor(mRootView.resources.getColor(R.color.tab_line_color))
                mRootView.findViewById<ImageView>(R.id.iv_answer_question).setImageResource(R.mipmap.ico_chat_question_ed)
            }
            3 -> {
                val ntStateView = mRootView.findViewById<LinearLayout>(R.id.bt_nt_state)
                ntStateView.isEnabled =true
                mRootView.findViewById<TextView>(R.id.tv_nt_state).setTextColor(mRootView.resources.getColor(R.color.tab_line_color))
                mRootView.findViewById<ImageView>(R.id.iv_nt_state).setImageResource(R.mipmap.ico_chat_nt_state_ed)
            }
        }
    }

    /**
     * Mirrors setBottomSelectBlue with the same indexes: it disables the button, sets the
     * chat_no_select colour and the plain icon.
     */
    private fun setBottomSelectWhite(position: Int) {
        when (position) {
            0 -> {
                val introduceOneselfView = mRootView.findViewById<LinearLayout>(R.id.bt_introduce_oneself)
                introduceOneselfView.isEnabled =false
                mRootView.findViewById<TextView>(R.id.tv_introduce_oneself).setTextColor(mRootView.resources.getColor(R.color.chat_no_select))
                mRootView.findViewById<ImageView>(R.id.iv_introduce_oneself).setImageResource(R.mipmap.ico_chat_oneself)
            }
            1 -> {
                val sendResumeView = mRootView.findViewById<LinearLayout>(R.id.bt_send_resume)
                sendResumeView.isEnabled =false
                mRootView.findViewById<TextView>(R.id.tv_send_resume).setTextColor(mRootView.resources.getColor(R.color.chat_no_select))
                mRootView.findViewById<ImageView>(R.id.iv_send_resume).setImageResource(R.mipmap.ico_chat_change_resume)
            }
            2 -> {
                val answerQuestionView = mRootView.findViewById<LinearLayout>(R.id.bt_answer_question)
                answerQuestionView.isEnabled =false
                mRootView.findViewById<TextView>(R.id.tv_answer_question).setTextColor(mRootView.resources.getColor(R.color.chat_no_select))
                mRootView.findViewById<ImageView>(R.id.iv_answer_question).setImageResource(R.mipmap.ico_chat_question)
            }
            3 -> {
                val ntStateView = mRootView.findViewById<LinearLayout>(R.id.bt_nt_state)
                ntStateView.isEnabled =false
                mRootView.findViewById<TextView>(R.id.tv_nt_state).setTextColor(mRootView.resources.getColor(R.color.chat_no_select))
                mRootView.findViewById<ImageView>(R.id.iv_nt_state).setImageResource(R.mipmap.ico_chat_nt_state)
            }
        }
    }
}
