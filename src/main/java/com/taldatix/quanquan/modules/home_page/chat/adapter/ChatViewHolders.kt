/*
 * Adapts a mixed list of chat items (job cards, messages, questions, answers, resumes and pass
 * cards) to a RecyclerView. Each item reports its view type through the shared JobChatTypeFactory,
 * and that same factory later builds the holder for that type, handing it the presenter. When
 * binding, convert passes the item and the adapter itself to the holder's setUpView, and holders
 * read the context and token back from the adapter. setPresenter must run before the first holder
 * is created, and setToken before a resume card is tapped.
 */
package com.taldatix.quanquan.modules.home_page.chat.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.JobChatBean
import com.taldatix.quanquan.data.beans.nt.NtApplyBean
import com.taldatix.quanquan.modules.chance.all_position_search.search_result.PositionResultActivity
import com.taldatix.quanquan.modules.chance.resume.ResumeActivity
import com.taldatix.quanquan.modules.home_page.chat.ChatContract
import com.taldatix.quanquan.modules.home_page.chat.adapter.model.Visitable
import com.taldatix.quanquan.modules.home_page.chat.adapter.type.JobChatTypeFactory
import com.taldatix.quanquan.modules.home_page.chat.adapter.type.TypeFactory
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailFragment
import com.taldatix.quanquan.utils.ImageUtils
import com.library.flowlayout.FlowLayoutManager
import com.zhiyicx.baseproject.widget.UserAvatarView
import java.util.Arrays

/**
 * The layout id given to the base adapter is 0; inflation is done instead by the overridden
 * onCreateViewHolder from the view type.
 */
class ChatViewHolders(private var context: Context?) : BaseQuickAdapter<Visitable, BaseViewHolder<Visitable>>(0) {
    private var presenter: ChatContract.Presenter? = null
    /**
     * One factory instance serves both getItemViewType and onCreateViewHolder, so a type value
     * produced for an item is always resolved by the same mapping that creates its holder.
     */
    private val typeFactory: TypeFactory = JobChatTypeFactory()
    /**
     * Stays empty until setToken is called; MyResumeHolder reads it at click time, so a token set
     * after binding still takes effect.
     */
    private var token: String = ""


    /**
     * Throws a NullPointerException if the adapter was built with a null context.
     */
    fun getContext(): Context {
        return context!!
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun getToken(): String {
        return token
    }

    fun setPresenter(presenter: ChatContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The item argument is ignored; the item is read again from data at the holder's adapter
     * position, and the holder binds itself with access to this adapter.
     */
    override fun convert(helper: BaseViewHolder<Visitable>, item: Visitable?) {
        var item = data[helper.adapterPosition]
        helper.setUpView(item, helper.adapterPosition, this)
    }

    // The view type is the layout id of the item, so it is inflated directly
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Visitable> {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // Throws if setPresenter has not been called before the first holder is created.
        return typeFactory.createViewHolder(viewType, view, presenter!!)
    }

    override fun getItemViewType(position: Int): Int {
        // Each item chooses its own type by calling back into the factory, so adding an item kind
        // needs a matching case in the factory.
        return data[position].type(typeFactory)
    }

    /**
     * Job card shown to the referrer, with actions to apply, view the referrer's other jobs and
     * open the job detail; the presenter is kept for the apply click.
     */
    class FirstHolder(view: View, presenter: ChatContract.Presenter) : BaseViewHolder<JobChatBean.JobDetailFirst>(view) {
        private var mPresenter: ChatContract.Presenter? = null

        init {
            mPresenter = presenter
        }

        // Shows the city followed by the comma separated company tags
        private fun initFlowLayoutView(tags: String, city: String) {
            val mlist = java.util.ArrayList<String>()
            if (city.isNotEmpty()) {
                mlist.add(city)
            }
            // Splits on commas and drops only trailing empty pieces: "a,,b," gives [a, "", b], and
            // an empty tag string gives no tags, so only the city is shown.
            val arr = tags.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            mlist.addAll(Arrays.asList(*arr))
            // A new layout manager and tag adapter are attached on every bind, replacing whatever
            // a recycled holder showed before.
            val mFlowLayoutManager = FlowLayoutManager()
            itemView.findViewById<RecyclerView>(R.id.mRvTagsList).layoutManager = mFlowLayoutManager
            val mAdapter = PositionTagAdapter(itemView.context, R.layout.item_tags_list, mlist, true)
            mAdapter.setShowBottomLine(true)
            itemView.findViewById<RecyclerView>(R.id.mRvTagsList).adapter = mAdapter
        }


        override fun setUpView(model: JobChatBean.JobDetailFirst, position: Int, adapter: ChatViewHolders) {
            val positionbean = model.jobFirst.position
            setText(R.id.tvCompanyName, positionbean.name)
            // Tags are built only when both the company and its tags are present; the city alone
            // is never shown without them.
            if (null != positionbean.company) {
                if (null != positionbean.company.tags) {
                    initFlowLayoutView(positionbean.company.tags, positionbean.city ?: "")
                }
            }
            // With a maximum, min 200 and max 300 give "200-300/天"; without one, min 200 gives
            // "≥200元/天".
            if (null != positionbean.max_salary) {
                setText(R.id.tvSalary, positionbean.min_salary + "-" + positionbean.max_salary + "/天")
            } else {
                setText(R.id.tvSalary, "≥" + positionbean.min_salary + "元/天")
            }
            getView<TextView>(R.id.tvSendApply).setOnClickListener {
                // Both ids are sent to the presenter as strings; the click does nothing if no
                // presenter was given.
                mPresenter?.let { mPresenter ->
                    mPresenter.getJobNtApply(model.jobFirst.nt_id.toString(), model.jobFirst.position.id.toString())
                }
            }
            getView<TextView>(R.id.tvOtherJob).setOnClickListener {
                // Opens the detail page of the referrer, identified by the user_nt id.
                InterpolateDetailsActivity.start(itemView.context, model.jobFirst.user_nt.id)
            }
            getView<LinearLayout>(R.id.llJobDetail).setOnClickListener {
                JobDetailFragment.startJobDetailActivity(itemView.context, model.jobFirst.position_id)
            }

        }

    }

    /**
     * Same job card seen from the requesting side: it adds a question title, time and avatar, and
     * offers only the job detail link.
     */
    class MyFirstHolder(view: View) : BaseViewHolder<JobChatBean.JobMyFirst>(view) {
        // Shows the city followed by the comma separated company tags
        private fun initFlowLayoutView(tags: String, city: String) {
            val mlist = java.util.ArrayList<String>()
            if (city.isNotEmpty()) {
                mlist.add(city)
            }
            val arr = tags.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            mlist.addAll(Arrays.asList(*arr))
            val mFlowLayoutManager = FlowLayoutManager()
            itemView.findViewById<RecyclerView>(R.id.rvMyFirstTag).layoutManager = mFlowLayoutManager
            val mAdapter = PositionTagAdapter(itemView.context, R.layout.item_tags_list, mlist, true)
            mAdapter.setShowBottomLine(true)
            itemView.findViewById<RecyclerView>(R.id.rvMyFirstTag).adapter = mAdapter
        }

        override fun setUpView(model: JobChatBean.JobMyFirst, position: Int, adapter: ChatViewHolders) {
            val positionBen = model.jobFirst.position
            // The title wraps the position name in a fixed request sentence asking for a referral.
            setText(R.id.tvChatTitle, "您好，可以帮我内推" + positionBen.name + "吗？")
            setText(R.id.tvCompanyName, positionBen.name)
            if (null != positionBen.company) {
                if (null != positionBen.company.tags) {
                    initFlowLayoutView(positionBen.company.tags, positionBen.city ?: "")
                }
            }
            if (null != positionBen.max_salary) {
                setText(R.id.tvSalary, positionBen.min_salary + "-" + positionBen.max_salary + "/天")
            } else {
                setText(R.id.tvSalary, "≥" + positionBen.min_salary + "元/天")
            }
            setText(R.id.tvChatTime, model.jobFirst.created_at)
            ImageUtils.loadCircleUserHeadPic(model.jobFirst.user_nt.user, getView<UserAvatarView>(R.id.iv_head_icon))
            getView<LinearLayout>(R.id.llJobDetail).setOnClickListener {
                JobDetailFragment.startJobDetailActivity(itemView.context, model.jobFirst.position_id)
            }


        }

    }

    /**
     * Binds nothing; the layout is shown as inflated.
     */
    class ChatListHolder(view: View) : BaseViewHolder<JobChatBean.JobChatList>(view) {
        override fun setUpView(model: JobChatBean.JobChatList, position: Int, adapter: ChatViewHolders) {

        }

    }

    /**
     * Plain text message with its time and no avatar.
     */
    class MessageHolder(view: View) : BaseViewHolder<JobChatBean.JobChatMessage>(view) {
        override fun setUpView(model: JobChatBean.JobChatMessage, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvMessage, model.chatList.nodeable.content)
            setText(R.id.tvChatTime, model.chatList.created_at)
        }

    }

    /**
     * Introduction message, shown with the sender's avatar from chatList.user.
     */
    class UserIntroHolder(view: View) : BaseViewHolder<JobChatBean.JobUserIntro>(view) {
        override fun setUpView(model: JobChatBean.JobUserIntro, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvChatContent, model.chatList.nodeable.content)
            setText(R.id.tvChatTime, model.chatList.created_at)
            ImageUtils.loadCircleUserHeadPic(model.chatList.user, getView<UserAvatarView>(R.id.iv_head_icon))
        }

    }

    /**
     * Same binding as UserIntroHolder, for referral content messages.
     */
    class NtsContentHolder(view: View) : BaseViewHolder<JobChatBean.JobNtsMessage>(view) {
        override fun setUpView(model: JobChatBean.JobNtsMessage, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvChatContent, model.chatList.nodeable.content)
            setText(R.id.tvChatTime, model.chatList.created_at)
            ImageUtils.loadCircleUserHeadPic(model.chatList.user, getView<UserAvatarView>(R.id.iv_head_icon))
        }

    }

    /**
     * Reads from the question field rather than chatList, unlike the other message holders.
     */
    class NtsQuestionHolder(view: View) : BaseViewHolder<JobChatBean.JobNtsQuestion>(view) {
        override fun setUpView(model: JobChatBean.JobNtsQuestion, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvChatContent, model.question.nodeable.content)
            setText(R.id.tvChatTime, model.question.created_at)
            ImageUtils.loadCircleUserHeadPic(model.question.user, getView<UserAvatarView>(R.id.iv_head_icon))
        }

    }

    /**
     * Resume card that opens an online preview when tapped; mToken only caches the adapter's token
     * for the click.
     */
    class MyResumeHolder(view: View) : BaseViewHolder<JobChatBean.JobResume>(view) {
        private var mToken: String = ""
        override fun setUpView(model: JobChatBean.JobResume, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvResumeName, model.resume.user.name)
            setText(R.id.tvChatTime, model.resume.created_at)
            // A missing college or graduation time is replaced by a placeholder, e.g. college null
            // and graduateTime "2020" give "暂无/2020".
            setText(R.id.tvResumeDetail, (model.resume.user.college
                    ?: "暂无") + "/" + (model.resume.user.graduateTime ?: "暂无"))
            ImageUtils.loadCircleUserHeadPic(model.resume.user, getView<UserAvatarView>(R.id.iv_head_icon))
            getView<LinearLayout>(R.id.llResume).setOnClickListener {
                // The token is read on each click, not at bind time.
                mToken = adapter.getToken()
                // The resume preview page is only opened with a token
                if (mToken.isNotEmpty()) {
                    // The preview address appends the resume node id and passes the token as the
                    // auth query parameter.
                    ResumeActivity.start(adapter.getContext(), "https://m.resume-preview.example/zaixianyulan_" + model.resume.nodeable.id + "?auth=" + mToken)
                }
            }
        }

    }

    /**
     * Answer message with content, time and the answering user's avatar.
     */
    class AnswerHolder(view: View) : BaseViewHolder<JobChatBean.JobAnswer>(view) {

        override fun setUpView(model: JobChatBean.JobAnswer, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvChatContent, model.answer.nodeable.content)
            setText(R.id.tvChatTime, model.answer.created_at)
            ImageUtils.loadCircleUserHeadPic(model.answer.user, getView<UserAvatarView>(R.id.iv_head_icon))
        }

    }

    /**
     * Shows only the time of the first request.
     */
    class FirstTimeHolder(view: View) : BaseViewHolder<JobChatBean.JobMyFirstTime>(view) {

        override fun setUpView(model: JobChatBean.JobMyFirstTime, position: Int, adapter: ChatViewHolders) {
            setText(R.id.tvChatTime, model.jobFirstTime.created_at)

        }

    }

    /**
     * Express pass card showing the referrer, the position and a background chosen by card colour.
     */
    class PassCardHolder(view: View) : BaseViewHolder<JobChatBean.JobPassCard>(view) {

        override fun setUpView(model: JobChatBean.JobPassCard, position: Int, adapter: ChatViewHolders) {

            ImageUtils.loadCircleUserHeadPic(model.jobInfo.nt_position.user_nt.user, getView<UserAvatarView>(R.id.iv_head))

            setText(R.id.tv_express_pass_position, model.jobInfo.nt_position.position.name)
            // Name and avatar both come from the referrer's user record, not from the viewer.
            setText(R.id.tv_interpolate_people_name, model.jobInfo.nt_position.user_nt.user.name)
            // Reads the first education entry, which must be an NtApplyBean.Education for the cast
            // to succeed. An empty list leaves the school text blank.
            val firstEducation = model.jobInfo.nt_position.user_nt.education.getOrNull(0) as NtApplyBean.Education?
            setText(R.id.tv_interpolate_people_school, if (firstEducation != null) firstEducation.collegeName + "校友" else "")
            // The referrer's intention is shown followed by a fixed referrer suffix.
            setText(R.id.tv_interpolate_people_direction, model.jobInfo.nt_position.user_nt.intention.intention + "内推官")
            getView<TextView>(R.id.tvToOther).setOnClickListener {

                // Opens the position search result page with no extras.
                itemView.context.startActivity(Intent(itemView.context, PositionResultActivity::class.java))

            }

            // Values "1" to "5" pick the matching background; any other value, null included,
            // falls back to the first.
            when (model.jobInfo.card_color) {
                "1" -> {
                    getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass1)
                }
                "2" -> {
                    getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass2)
                }
                "3" -> {
                    getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass3)
                }
                "4" -> {
                    getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass4)
                }
                "5" -> {
                    getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass5)
                }
                else -> getView<RelativeLayout>(R.id.rl_bg).setBackgroundResource(R.mipmap.ico_express_pass1)
            }

        }

    }


}
