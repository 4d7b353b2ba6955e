/*
 * Shows one question with its list of answers and lets the user like, follow, collect, share,
 * report and reply. initData either takes the question from the arguments or fetches it by id. The
 * presenter then calls initQuestionDetail, which stores it in mDynamicBean, reloads the answers
 * and binds the header, toolbar, like button and follow checkbox. Adapter callbacks arrive with
 * wrapper positions that count the header row, so each handler subtracts
 * mHeaderAndFooterWrapper.headersCount before indexing mListDatas. Popup menus are built each time
 * they are opened and kept in lateinit fields that their own listeners hide, and most actions stop
 * early when the presenter's tourist check returns true.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.data.beans.AnswerDetailBean
import com.taldatix.quanquan.data.beans.QuestionDetailBean
import com.taldatix.quanquan.data.beans.QuestionTypeBean
import com.taldatix.quanquan.data.beans.ReportBean
import com.taldatix.quanquan.data.beans.SendDynamicDataBean
import com.taldatix.quanquan.data.beans.UrlBean
import com.taldatix.quanquan.data.beans.UserInfoBean
import com.taldatix.quanquan.data.beans.report.ReportResourceBean
import com.taldatix.quanquan.modules.dynamic.answer.AnswerDetailActivity
import com.taldatix.quanquan.modules.dynamic.qadetail.adapter.QADetailAdapter
import com.taldatix.quanquan.modules.dynamic.send.SendDynamicActivity
import com.taldatix.quanquan.modules.q_a.answer.AnswerPublishLauncher
import com.taldatix.quanquan.modules.q_a.answer.PublishType
import com.taldatix.quanquan.modules.report.ReportType
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView
import com.taldatix.quanquan.utils.ImageUtils
import com.jakewharton.rxbinding.view.RxView
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.baseproject.widget.InputLimitView
import com.zhiyicx.baseproject.widget.UserAvatarView
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow
import com.zhiyicx.common.thridmanager.share.ShareContent
import com.zhiyicx.common.utils.ConvertUtils
import com.zhiyicx.common.utils.DeviceUtils
import com.zhiyicx.common.utils.ToastUtils
import com.zhiyicx.common.utils.UIUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

import rx.functions.Action1

/**
 * List screen whose rows are QuestionDetailBean answers. It also acts as the listener for the
 * header, the adapter, the video share hooks and the comment input, so every callback runs on this
 * one object and shares its fields.
 */
class QADetailFragment : TSListFragment<QADetailContract.Presenter, QuestionDetailBean>(),
        QADetailContract.View, QADetailHeader.OnFollowClickLisener, QADetailHeader.OnImageClickLisenter, QADetailAdapter.OnAnswerClick, QADetailAdapter.OnAnswerResendListener, QADetailAdapter.OnLikeClick, QADetailAdapter.OnMoreClick, ZhiyiVideoView.ShareInterface, InputLimitView.OnSendClickListener, MultiItemTypeAdapter.OnItemClickListener {

    companion object {
        /**
         * The bundle is kept as the fragment arguments. initData reads "dynamic_detail_data" (a
         * QuestionTypeBean) or "source_id" (a Long), and bindHeaderData reads
         * "dynamic_video_state" (an Int that falls back to -1).
         */
        fun newInstance(bundle: Bundle): QADetailFragment {
            val fragment = QADetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * User id of the answer author picked in prepareReply, later passed to sendCommentV2. It stays
     * 0 until a reply has been prepared.
     */
    private var mReplyUserId: Long = 0
    /**
     * The comment input, the bottom menu and the shadow are looked up in initView and switched
     * together. While the input is shown, the bottom menu is hidden and the shadow is visible, and
     * the reverse holds when it closes.
     */
    private var mIlvComment: InputLimitView? = null
    private var mLLBottomMenuContainer: ViewGroup? = null
    private var mVShadow: View? = null
    /**
     * The three popup fields are lateinit and are only assigned by the init*PopupWindow builders.
     * Calling show or hide before the matching builder has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMyQuestionPopWindow: ActionPopupWindow
    private lateinit var mOtherQuestionPopWindow: ActionPopupWindow
    private lateinit var mReportPopWindow: ActionPopupWindow
    /**
     * The question on display. It is null until initData reads the arguments or initQuestionDetail
     * delivers it, and many handlers below dereference it with !!, so they must only run after it
     * is set.
     */
    private var mDynamicBean: QuestionTypeBean? = null
    private var mQADetailHeader: QADetailHeader? = null
    /**
     * Report reasons delivered through setReportItem after initData asks for them.
     * getReportContent reads them to fill both report menus.
     */
    private var mReportBean: ReportBean? = null
    /**
     * Running sum of vertical dy from the list's scroll listener, compared with 55dp to decide
     * which toolbar content is shown.
     */
    private var distanceX: Float = 0.toFloat()
    private var isOwn: Boolean? = false//判断是否是自己的问题

    /**
     * The follow flag of the question is copied onto its author bean, so that the header and
     * bindFollowButton can read one field, isFollower. mDynamicBean must be assigned before
     * allDataReady, because bindHeaderData dereferences it with !!.
     */
    override fun initQuestionDetail(question: QuestionTypeBean) {
        mDynamicBean = question
        if (mDynamicBean != null && mDynamicBean!!.userInfoBean != null) {
            mDynamicBean!!.userInfoBean.isFollower = (mDynamicBean!!.isFollowed)
        }
        // Loads the first page of answers again (offset 0, not load-more) for the question that
        // has just arrived.
        mPresenter.requestNetData(0, false)//刷新一下答案列表
        allDataReady()
        mPresenter.allDataReady()
        // Recomputed here and again in initMorePopWindows by comparing the question's user_id with
        // the logged-in user id.
        isOwn = mDynamicBean!!.user_id == AppApplication.getMyUserId()

    }

    override fun getCurrentQuestion(): QuestionTypeBean? {
        return mDynamicBean
    }

    /**
     * Returns the number of answers already loaded, whatever list is passed in. getMaxId uses this
     * count as the paging cursor, so with 20 answers loaded the next page is requested from 20.
     */
    protected fun getDataCount(data: List<QuestionDetailBean>): Long {
        return mListDatas.size.toLong()
    }

    override fun getMaxId(list: List<QuestionDetailBean>): Long {
        return getDataCount(list)
    }

    /**
     * Builds the answer adapter over the shared mListDatas and registers this fragment for resend,
     * answer, more, like and item-click callbacks.
     */
    protected override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = QADetailAdapter(context, R.layout.item_answer_list, mListDatas)
        adapter.setOnAnswerResendListener(this)
        adapter.setOnAnswerClickListener(this)
        adapter.setOnMoreClickListener(this)
        adapter.setOnLikeClickListener(this)
        adapter.setOnItemClickListener(this)
        return adapter
    }

    /**
     * Guests are stopped by handleTouristControl. The wrapper position is turned into a list
     * index: with one header row, position 1 becomes mListDatas[0].
     */
    override fun likeClick(index: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        handleAnswerLike(index - mHeaderAndFooterWrapper.headersCount)
    }

    /**
     * The menu is rebuilt on every tap because its listeners capture the index of the answer that
     * was tapped.
     */
    override fun moreClick(i: Int) {
        initMorePopWindows(i - mHeaderAndFooterWrapper.headersCount)
        mMorePopwindow.show()
    }

    /**
     * 发送按钮监听
     *
     * @param v
     * @param sendContent
     */
    override fun onSendClick(v: View?, sendContent: String?) {
        DeviceUtils.hideSoftKeyboard(context, v)
        mIlvComment?.visibility = View.GONE
        mVShadow?.visibility = View.GONE
        mPresenter.sendCommentV2(mReplyUserId, sendContent)
        mLLBottomMenuContainer?.visibility = View.VISIBLE
    }


    /**
     * 发送回答
     *
     * @param position
     */
    override fun sendAnswer(position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        prepareReply(position)
    }

    /**
     * 准备回复
     *
     * @param position
     */
    private fun prepareReply(position: Int) {
        val pos = position - mHeaderAndFooterWrapper.headersCount

        mReplyUserId = mListDatas[pos].user_id
        var hint = getString(R.string.default_input_hint)
        if (mListDatas[pos].anonymity == 0) {//不匿名
            hint = getString(R.string.reply, mListDatas[pos].user.name)
        }
        if (mIlvComment != null) {
            mIlvComment!!.setEtContentHint(hint)
        }
        openAnswerDetail(pos)

    }

    /**
     * Forwards the failed answer together with the current question id, which is null when no
     * question is loaded.
     */
    override fun reSendAnswer(dynamicCommentBean: QuestionDetailBean) {
        handleResendAnswer(dynamicCommentBean, currentQuestion?.id)
    }

    private fun handleResendAnswer(dynamicCommentBean: QuestionDetailBean, questionId: Long?) {

    }

    /**
     * Only the answer id is set on the AnswerDetailBean, so the detail screen receives just that
     * id under "dynamic_detail_data". pos must already have the header count removed.
     */
    private fun openAnswerDetail(pos: Int) {
        val answer = AnswerDetailBean()
        answer.id = mListDatas[pos].id
        val intent = Intent(activity, AnswerDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("dynamic_detail_data", answer)
        intent.putExtras(bundle)
        startActivity(intent)

    }


    /**
     * The bottom menu is made INVISIBLE rather than GONE, so it keeps its space while the input is
     * shown. Focus is requested before the keyboard is opened on the input's text field.
     */
    private fun showCommentInput() {
        mLLBottomMenuContainer?.visibility = View.INVISIBLE
        mIlvComment?.visibility = View.VISIBLE
        mIlvComment?.setSendButtonVisiable(true)
        mIlvComment?.getFocus()
        mVShadow?.visibility = View.VISIBLE
        DeviceUtils.showSoftKeyboard(activity, mIlvComment?.getEtContent())
    }

    /**
     * Reloads the first page of answers on every resume, so changes made on screens opened from
     * here appear on return.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.requestNetData(0, false)
    }

    override fun setCollect(isCollected: Boolean) {

    }

    /**
     * The followed argument is not read here. The presenter receives the author bean of the
     * question and works from its state.
     */
    override fun onFollowClick(followed: Boolean) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        val user = mDynamicBean!!.userInfoBean
        mPresenter.handleFollowUser(user)
    }

    override fun setLike(isLike: Boolean) {

    }

    /**
     * 更新关注或取关状态
     *
     * @param userInfoBean
     */
    override fun upDateFollowFansState(userInfoBean: UserInfoBean) {
        updateHeaderFollow(userInfoBean)
        bindFollowButton(userInfoBean)
    }

    /**
     * Does nothing when the header has not been created yet by initHeaderView.
     */
    private fun updateHeaderFollow(userInfo: UserInfoBean?) {
        if (mQADetailHeader != null) {
            mQADetailHeader!!.updateFollowState(userInfo)
        }
    }

    /**
     * Redraws the bottom like button and the header counts from the current mDynamicBean.
     */
    override fun updateCommentCountAndDig() {
        bindLikeView(mDynamicBean)
        if (mQADetailHeader != null) {
            mQADetailHeader!!.refreshQuestionInfo(mDynamicBean)
        }
    }

    override fun onImageClick(width: Int, height: Long, position: Int) {

    }

    override fun showReport(content: String) {
        ToastUtils.showToast(content)
    }

    override fun share(index: Int) {

    }

    override fun shareWihtType(index: Int, share_media: SHARE_MEDIA?) {

    }

    /**
     * Hides the loading view and then binds everything that depends on the question.
     * initQuestionDetail calls it after mDynamicBean is set.
     */
    override fun allDataReady() {
        closeLoadingView()
        bindHeaderData()
    }

    /**
     * Opens the post composer with a bean that points at sourceId as its parent and carries a link
     * whose title is the shared text. sourceId must be non-null, or the !! throws.
     */
    override fun shareOtherCircle(shareContent: ShareContent, sourceId: Long?, type: String) {
        val bean = SendDynamicDataBean()
        bean.dynamicBelong = 0
        bean.dynamicType = 6
        bean.parent_id = sourceId!!
        bean.type = type
        bean.urlBean = UrlBean()
        bean.urlBean.setType(true)
        bean.urlBean.urlDataBean = UrlBean.UrlDataBean()
        bean.urlBean.urlDataBean.setTitle(shareContent.content)
        SendDynamicActivity.startToSendDynamicActivity(mActivity, bean, "")
    }

    /**
     * Binds all question-dependent UI in this order: like button, header content, the header
     * follow state (only for other users' questions), counts, the toolbar more button, anonymity,
     * and finally the follow checkbox. Every step after the header reads mDynamicBean with !!, so
     * it must be set.
     */
    private fun bindHeaderData() {
        bindLikeView(mDynamicBean)
        if (mQADetailHeader != null) {
            mQADetailHeader!!.setQuestionDetail(mDynamicBean, getArgumentsBundle().getInt("dynamic_video_state", -1), this)
        }

        // Evaluates to false when the question or its user_id is null, so the header follow state
        // is then updated.
        val isMine = mDynamicBean?.user_id != null && (mDynamicBean?.user_id == AppApplication.getMyUserId())
        if (mDynamicBean?.userInfoBean != null && !isMine && mQADetailHeader != null) {
            mQADetailHeader!!.updateFollowState(mDynamicBean?.userInfoBean)
        }

        updateCommentCountAndDig()
        // Puts the more icon on the right toolbar text view, with no other compound drawables.
        mRootView.findViewById<TextView>(R.id.tv_toolbar_right)!!.setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.ico_detail_more),
                null)//更多操作
        //我的动态不显示举报
        if (AppApplication.getmCurrentLoginAuth() != null && mDynamicBean!!.user_id ==
                AppApplication.getmCurrentLoginAuth().user_id) {//需要检查登录用户
            mRootView.findViewById<TextView>(R.id.tv_toolbar_right)!!.visibility = View.GONE
        } else {
            mRootView.findViewById<TextView>(R.id.tv_toolbar_right)!!.visibility = View.VISIBLE
        }
        if (mQADetailHeader != null) {
            mQADetailHeader!!.setAnonymity(mDynamicBean!!.anonymity)
        }
        // anonymity 1 replaces the toolbar avatar with a fixed image and the name with a fixed
        // label. Any other value shows the real author's avatar and name.
        if (mDynamicBean!!.anonymity == 1) {//匿名

            mRootView.findViewById<UserAvatarView>(R.id.iv_user_portrait)!!.getIvAvatar().setImageResource(R.mipmap.man_woman)

            mRootView.findViewById<TextView>(R.id.tv_toolbar_name)!!.text = "匿名"
        } else {
            ImageUtils.loadCircleUserHeadPic(mDynamicBean!!.userInfoBean, mRootView.findViewById<UserAvatarView>(R.id.iv_user_portrait))
            mRootView.findViewById<TextView>(R.id.tv_toolbar_name)!!.text = mDynamicBean!!.userInfoBean.name
        }
        bindFollowButton(mDynamicBean!!.userInfoBean)
    }


    /**
     * 绑定关注按钮
     */
    private fun bindFollowButton(b: UserInfoBean) {
        view?.findViewById<CheckBox>(R.id.cbFollow)!!.isChecked = b.isFollower
        view?.findViewById<CheckBox>(R.id.cbFollow)!!.text = if (b.isFollower) context!!.getString(R.string.attentioned_group) else context!!.getString(R.string.attention_group)

        RxView.clicks(view?.findViewById<CheckBox>(R.id.cbFollow)!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        view?.findViewById<CheckBox>(R.id.cbFollow)!!.isChecked = b.isFollower
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        mPresenter.handleFollowUser(mDynamicBean!!.userInfoBean)
                    }
                })
    }

    /**
     * Skipped when no question is loaded. A count above 0 shows the number, and 0 or less shows a
     * fixed label. The liked state picks the highlighted icon with the theme colour, otherwise the
     * normal icon with the disabled-text colour.
     */
    private fun bindLikeView(b: QuestionTypeBean?) {
        if (b == null) return
        if (b.likes_count > 0) {
            mRootView.findViewById<TextView>(R.id.tvGoodQuestion).text = b.likes_count.toString()
        } else {
            mRootView.findViewById<TextView>(R.id.tvGoodQuestion).text = "点赞"
        }
        if (b.isLiked) {
            mRootView.findViewById<ImageView>(R.id.ivGoodQuestion).setImageResource(R.mipmap.ico_good_high)
            mRootView.findViewById<TextView>(R.id.tvGoodQuestion).setTextColor(ContextCompat.getColor(context, R.color.themeColor))
        } else {
            mRootView.findViewById<ImageView>(R.id.ivGoodQuestion).setImageResource(R.mipmap.home_icon_good_normal)
            mRootView.findViewById<TextView>(R.id.tvGoodQuestion).setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_text))
        }
    }

    /**
     * The header counts are refreshed only when the page returned at least one answer, and an
     * empty page leaves them as they are.
     */
    override fun onNetResponseSuccess(data: List<QuestionDetailBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (data.isNotEmpty()) {
            if (mQADetailHeader != null) {
                mQADetailHeader!!.refreshQuestionInfo(mDynamicBean)
            }
        }
    }

    override fun closeCenterLoading() {
        closeLoadingView()
    }

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    /**
     * Returns 0, so no space is reserved above the list for a status bar or toolbar. This fits
     * showToolbar returning false.
     */
    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Updates the UI before the server answers: the like flag is flipped and the count moved by
     * one (false with 3 likes becomes true with 4, true with 4 becomes false with 3). The row is
     * redrawn, and then the presenter receives the new state, feed_id and list position.
     */
    private fun handleAnswerLike(position: Int) {
        mListDatas[position].isLiked = !mListDatas[position].isLiked
        mListDatas[position].likes_count = if (mListDatas[position].isLiked)
            mListDatas[position].likes_count + 1
        else
            mListDatas[position].likes_count - 1
        refreshData(position)
        //发送动态点赞消息
        mPresenter.handleAnswerLike(mListDatas[position].isLiked, mListDatas[position].feed_id, position)
    }


    /**
     * Returns false, so long presses are not consumed.
     */
    override fun onItemLongClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int): Boolean {
        return false
    }

    /**
     * Opens the answer detail like openAnswerDetail, but also sets feed_mark to an empty string.
     * The wrapper position is first turned into a list index.
     */
    override fun onItemClick(view: View?, viewHolder: RecyclerView.ViewHolder?, position: Int) {
        val answer = AnswerDetailBean()
        val pos = position - mHeaderAndFooterWrapper.headersCount
        answer.id = mListDatas[pos].id
        answer.feed_mark = ""
        val intent = Intent(activity, AnswerDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("dynamic_detail_data", answer)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Returns the fragment arguments as non-null, so it depends on the bundle set in newInstance.
     */
    override fun getArgumentsBundle(): Bundle {
        return arguments
    }

    /**
     * Order matters here. The views have to be found first, initHeaderView sets the wrapper
     * adapter on mRvList, and initClickListeners dereferences mVShadow with !!.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        mIlvComment = mRootView.findViewById(R.id.ilv_comment)
        mLLBottomMenuContainer = mRootView.findViewById<LinearLayout>(R.id.ll_bottom_menu_container)
        mVShadow = mRootView.findViewById(R.id.v_shadow)
        initBottomToolListener()
        initHeaderView()
        initClickListeners()
    }

    /**
     * Wires the toolbar, the answer and reprint buttons, the more menu, the shadow and the scroll
     * listener. Each of these except the back button goes through the tourist check or uses
     * mDynamicBean, which must be loaded by the time of the click.
     */
    private fun initClickListeners() {
        mRootView.findViewById<TextView>(R.id.tv_toolbar_left).setOnClickListener { activity.finish(); }
        // Starts the answer composer for this question's id, but only for users who pass the
        // tourist check.
        mRootView.findViewById<LinearLayout>(R.id.llAnswer).setOnClickListener {
            if (!mPresenter.handleTouristControl()) {
                AnswerPublishLauncher.startPublish(activity, PublishType.PUBLISH_ANSWER, mDynamicBean!!.id) }
        }
        mRootView.findViewById<LinearLayout>(R.id.llReprint).setOnClickListener { if (!mPresenter.handleTouristControl()) {
            mPresenter.shareDynamic(mDynamicBean, null);
        } }

        // Rebuilds the question menu on every accepted tap so the collect label matches the
        // current isCollected. Taps within one second of the last are dropped.
        RxView.clicks(mRootView.findViewById<TextView>(R.id.tv_toolbar_right))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Action1<Void> {
                    override fun call(aVoid: Void?) {
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        initOtherQuestionPopupWindow(mDynamicBean!!, mDynamicBean!!.isCollected)
                        mOtherQuestionPopWindow.show()
                    }

                })

        // Tapping the shadow closes the comment input without sending: the input is hidden and
        // loses focus, the keyboard closes and the bottom menu returns.
        RxView.clicks(mVShadow!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mIlvComment?.visibility = View.GONE
                    mIlvComment?.clearFocus()
                    DeviceUtils.hideSoftKeyboard(context, mIlvComment?.getEtContent())
                    mLLBottomMenuContainer?.visibility = View.VISIBLE
                    mVShadow?.visibility = View.GONE
                }
        if (mIlvComment != null) {
            mIlvComment!!.setOnSendClickListener(this)
        }
        // dy is summed, so scrolling back up lowers the total again. Example: at density 3, 55dp
        // is 165px. Once the sum reaches 165, the author row replaces the centre title and the
        // more button is hidden, while the follow checkbox shows only for other users' questions.
        // Below the threshold the title returns, the follow checkbox hides, and the more button
        // shows unless the question is the user's own.
        mRvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                distanceX += dy.toFloat()
                if (distanceX >= ConvertUtils.dp2px(context, 55f)) {
                    mRootView.findViewById<LinearLayout>(R.id.ll_user).visibility = View.VISIBLE
                    mRootView.findViewById<TextView>(R.id.tv_toolbar_center).visibility = View.GONE
                    if (AppApplication.getmCurrentLoginAuth() != null && mDynamicBean!!.user_id ==
                            AppApplication.getmCurrentLoginAuth().user_id) {//需要检查登录用户
                        view?.findViewById<CheckBox>(R.id.cbFollow)!!.visibility = View.GONE
                        mRootView.findViewById<TextView>(R.id.tv_toolbar_right).visibility = View.GONE
                    } else {
                        view?.findViewById<CheckBox>(R.id.cbFollow)!!.visibility = View.VISIBLE
                        mRootView.findViewById<TextView>(R.id.tv_toolbar_right).visibility = View.GONE
                    }
                } else {
                    mRootView.findViewById<LinearLayout>(R.id.ll_user).visibility = View.GONE
                    mRootView.findViewById<TextView>(R.id.tv_toolbar_center).visibility = View.VISIBLE
                    view?.findViewById<CheckBox>(R.id.cbFollow)!!.visibility = View.GONE
                    if (AppApplication.getmCurrentLoginAuth() != null && mDynamicBean?.user_id ==
                            AppApplication.getmCurrentLoginAuth().user_id) {//需要检查登录用户
                        mRootView.findViewById<TextView>(R.id.tv_toolbar_right).visibility = View.GONE
                    } else {
                        mRootView.findViewById<TextView>(R.id.tv_toolbar_right).visibility = View.VISIBLE
                    }
                }
            }
        })
    }


    /**
     * The question like button sends the opposite of the current isLiked, with feed_id converted
     * to Long. The presenter gets the bean so it can update it.
     */
    private fun initBottomToolListener() {
        mRootView.findViewById<LinearLayout>(R.id.llGood).setOnClickListener {
            if (mPresenter.handleTouristControl()) {
                return@setOnClickListener
            }
            mPresenter.handleLike(!mDynamicBean!!.isLiked, mDynamicBean!!.feed_id.toLong(), mDynamicBean!!)
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_qa_detail
    }

    /**
     * The header has to be added before the wrapper is set as the list adapter. The 1px full-width
     * footer gives the wrapper a footer view. notifyDataSetChanged makes the list draw the new
     * header.
     */
    private fun initHeaderView() {
        mRootView.findViewById<TextView>(R.id.tv_toolbar_center).text = "问题详情"
        mQADetailHeader = QADetailHeader(context)
        mQADetailHeader!!.setOnImageClickListener(this)
        mQADetailHeader!!.setOnFollowClickListener(this)
        mHeaderAndFooterWrapper.addHeaderView(mQADetailHeader!!.getHeaderView())
        val footerView = View(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
        footerView.layoutParams = layoutParams
        mHeaderAndFooterWrapper.addFootView(footerView)
        mRvList.adapter = mHeaderAndFooterWrapper
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * A parcelled question is used only for its id, and the full detail is always fetched again.
     * When none is given, source_id is used, and Bundle.getLong gives 0 if that key is absent.
     * Report reasons are requested in both cases.
     */
    protected override fun initData() {
        val bundle = arguments
        if (bundle != null) {
            mDynamicBean = bundle.getParcelable("dynamic_detail_data") as QuestionTypeBean?
            if (mDynamicBean == null) {
                val sourceId = bundle.getLong("source_id")
                mPresenter!!.getQuestionDetail(sourceId)
            } else {
                mPresenter.getQuestionDetail(mDynamicBean!!.id)
            }
        }
        if (mPresenter != null) {
            mPresenter!!.getReportItem()
        }
    }

    /**
     * Own-question menu. After the confirm dialog, delete tells the presenter not to refresh the
     * list, posts the question on the event bus under the tag "dynamic_list_delete_update" and
     * closes the screen. The item2 listener collects the question and hides the menu.
     */
    private fun initMyQuestionPopupWindow(b: QuestionTypeBean, isCollected: Boolean) {
        mMyQuestionPopWindow = ActionPopupWindow.builder()
                .item4Str(getString(R.string.dynamic_list_delete_dynamic))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item4ClickListener(object : ActionPopupWindow.ActionPopupWindowItem4ClickListener {
                    override fun onItemClicked() {
                        mMyQuestionPopWindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        showDeleteTipPopupWindow(getString(R.string.dynamic_list_delete_dynamic),
                                object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.setNeedDynamicListRefresh(false)
                                        EventBus.getDefault().post(b, "dynamic_list_delete_update")
                                        activity.finish()
                                    }
                                }, true)


                    }
                })

                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        mPresenter.handleCollect(b)
                        mMyQuestionPopWindow.hide()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        mMyQuestionPopWindow.hide()
                    }
                })
                .build()
    }

    /**
     * Stores the report reasons that the report menus will read.
     */
    override fun setReportItem(data: ReportBean) {
        mReportBean = data
    }

    /**
     * Menu for another user's question. Item1 collects or uncollects, with its label chosen from
     * isCollected. Item2 shares along with the header's share image. Item3 builds and shows the
     * report menu. The item listeners hide the menu before the tourist check, so it closes even
     * for guests.
     */
    private fun initOtherQuestionPopupWindow(b: QuestionTypeBean, isCollected: Boolean) {
        mOtherQuestionPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(if (isCollected) R.string.dynamic_list_uncollect_dynamic else R.string.dynamic_list_collect_dynamic))
                .item3Str(getString(R.string.report))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                    override fun onItemClicked() {
                        mOtherQuestionPopWindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        mPresenter.handleCollect(b)
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        mOtherQuestionPopWindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        mPresenter.shareDynamic(currentQuestion, mQADetailHeader?.getShareImage())
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {
                    override fun onItemClicked() {
                        mOtherQuestionPopWindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        // The report target is the question id as a string, sent with type
                        // DYNAMIC.
                        val reportResourceBean = ReportResourceBean(b.id.toString(), ReportType.DYNAMIC)
                        // Up to six reason labels come from mReportBean, and a position with no
                        // reason gets null as its label.
                        mReportPopWindow = ActionPopupWindow.builder()
                                .item1Str(getReportContent(0))
                                .item2Str(getReportContent(1))
                                .item3Str(getReportContent(2))
                                .item4Str(getReportContent(3))
                                .item5Str(getReportContent(4))
                                .item6Str(getReportContent(5))
                                .bottomStr("取消")
                                .isOutsideTouch(true)
                                .isFocus(true)
                                .backgroundAlpha(0.8f)
                                .with(activity)
                                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {

                                    override fun onItemClicked() {
                                        // The reason text is read again from mReportBean when the
                                        // item is tapped, and !! requires that a reason exists at
                                        // that position.
                                        mPresenter.report(getReportContent(0)!!, reportResourceBean)
                                        mReportPopWindow.hide()
                                    }
                                })
                                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(1)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(2)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item4ClickListener(object : ActionPopupWindow.ActionPopupWindowItem4ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(3)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item5ClickListener(object : ActionPopupWindow.ActionPopupWindowItem5ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(4)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item6ClickListener(object : ActionPopupWindow.ActionPopupWindowItem6ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(5)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                                    override fun onItemClicked() {
                                        // Closes the report menu without sending anything.
                                        mReportPopWindow.hide()
                                    }
                                })
                                .build()
                        mReportPopWindow.show()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        mOtherQuestionPopWindow.hide()
                    }
                })
                .build()
    }

    /**
     * Returns the reason text at position i, or null when the server sent fewer reasons. For
     * example, with 4 reasons, i = 4 and i = 5 give null. Before setReportItem sets mReportBean,
     * every position gives null.
     */
    private fun getReportContent(i: Int): String? {
        return if (mReportBean != null && mReportBean!!.data.size > i) mReportBean!!.data[i].content else null
    }

    /**
     * index is already a list index (moreClick removed the header count). The item1 listener
     * adopts the answer. Copy and report need no ownership check.
     */
    private fun initMorePopWindows(index: Int) {
        isOwn = mDynamicBean!!.user_id == AppApplication.getMyUserId()
        mMorePopwindow = ActionPopupWindow.builder()
                .item2Str("复制")
                .item3Str("举报")
                .bottomStr("取消")
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                    override fun onItemClicked() {
                        mMorePopwindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        // Passes both the question id and the answer id of the captured row.
                        mPresenter.adoptionsAnswer(mListDatas[index].question_id, mListDatas[index].id)

                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        // Puts the answer body on the system clipboard as plain text, shows a
                        // toast and hides the menu. This path does not go through the tourist
                        // check.
                        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("Label", mListDatas[index].body)
                        cm.primaryClip = mClipData
                        ToastUtils.showToast("复制成功")
                        mMorePopwindow.hide()
                    }
                })

                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {
                    override fun onItemClicked() {
                        mMorePopwindow.hide()
                        if (mPresenter.handleTouristControl()) {
                            return
                        }
                        // Reports the answer rather than the question: the id is the answer's, and
                        // the type is still DYNAMIC.
                        val reportResourceBean = ReportResourceBean(mListDatas[index].id.toString(), ReportType.DYNAMIC)
                        mReportPopWindow = ActionPopupWindow.builder()
                                .item1Str(getReportContent(0))
                                .item2Str(getReportContent(1))
                                .item3Str(getReportContent(2))
                                .item4Str(getReportContent(3))
                                .item5Str(getReportContent(4))
                                .item6Str(getReportContent(5))
                                .bottomStr("取消")
                                .isOutsideTouch(true)
                                .isFocus(true)
                                .backgroundAlpha(0.8f)
                                .with(activity)
                                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(0)!!, reportResourceBean)
                                        mReportPopWindow.hide()
                                    }
                                })
                                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(1)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(2)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item4ClickListener(object : ActionPopupWindow.ActionPopupWindowItem4ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(3)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item5ClickListener(object : ActionPopupWindow.ActionPopupWindowItem5ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(4)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .item6ClickListener(object : ActionPopupWindow.ActionPopupWindowItem6ClickListener {

                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(5)!!, reportResourceBean)
                                        mReportPopWindow.hide()

                                    }
                                })
                                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                                    // Closes the report menu without sending anything.
                                    override fun onItemClicked() {
                                        mReportPopWindow.hide()
                                    }
                                })
                                .build()
                        mReportPopWindow.show()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        mMorePopwindow.hide()
                    }
                })
                .build()
    }


    /**
     * Per-answer action menu, rebuilt in initMorePopWindows on every more tap and shown by
     * moreClick right after it is built.
     */
    private lateinit var mMorePopwindow: ActionPopupWindow
}
