/*
 * Shows one answer's detail screen: a header with the author, time, body and a like button, a
 * comment list below it, a comment input that can carry one image, and a more-menu for collect,
 * share and report. initView builds the photo selector and the header view, and it adds the header
 * to the list wrapper. initData reads the AnswerDetailBean passed in the arguments, asks the
 * presenter for the full detail and requests the report reasons. The presenter answers through
 * getAnswerDetail, updateGood, setCollect and setReportItem. getAnswerDetail binds the header and
 * attaches every click listener, so the header view fields must already be set by initHeaderView
 * when it runs. State shared across callbacks is answerDetail, replyUserId, commentImage and
 * reportBean.
 */
package com.taldatix.quanquan.modules.dynamic.answer

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.AnswerDetailBean
import com.taldatix.quanquan.data.beans.DynamicCommentBean
import com.taldatix.quanquan.data.beans.QuestionTypeBean
import com.taldatix.quanquan.data.beans.ReportBean
import com.taldatix.quanquan.data.beans.report.ReportResourceBean
import com.taldatix.quanquan.i.OnCommentTextClickListener
import com.taldatix.quanquan.modules.dynamic.detail.adapter.DynamicDetailCommentItem
import com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity
import com.taldatix.quanquan.modules.report.ReportType
import com.taldatix.quanquan.utils.ImageUtils
import com.taldatix.quanquan.widget.AntiShakeUtils
import com.taldatix.quanquan.widget.DynamicCommentEmptyItem
import com.taldatix.quanquan.widget.QuestionDetailContent
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.zhiyicx.baseproject.impl.photoselector.ImageBean
import com.zhiyicx.baseproject.impl.photoselector.PhotoSelectorImpl
import com.zhiyicx.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.zhiyicx.baseproject.widget.InputLimitView
import com.zhiyicx.baseproject.widget.UserAvatarView
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow
import com.zhiyicx.common.utils.ConvertUtils
import com.zhiyicx.common.utils.DeviceUtils
import com.zhiyicx.common.utils.ToastUtils
import com.zhiyicx.common.utils.UIUtils
import com.zhiyicx.common.utils.log.LogUtils
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit

/**
 * @describe 答案详情
 */
class AnswerDetailFragment : TSListFragment<AnswerDetailContract.Presenter, DynamicCommentBean>(), OnCommentTextClickListener, AnswerDetailContract.View, DynamicDetailCommentItem.OnCommentResendListener, DynamicDetailCommentItem.OnGoodlistener, PhotoSelectorImpl.IPhotoBackListener, InputLimitView.OnSelectImageClickListener, InputLimitView.OnSendClickListener {
    /**
     * Returns whichever bean was stored last: the copy from the arguments, the one from
     * getAnswerDetail, or the one from updateGood. The share item dereferences it with !!.
     */
    override fun getAnswerBean(): AnswerDetailBean? {
        return answerDetail
    }

    /**
     * Replaced by getFeedMark, initData, getAnswerDetail and updateGood, and read by getAnswerBean
     * and setCollect.
     */
    private var answerDetail: AnswerDetailBean ?= null

    /**
     * Presenter callback after a like request. It stores the returned bean and redraws the like
     * icon, colour and count from it.
     */
    override fun updateGood(answerBean: AnswerDetailBean) {
        answerDetail = answerBean
        updateGoodView(answerDetail!!)
    }

    /**
     * myDynamicPopWindow is built by initOtherDynamicPopupWindow and shown from the toolbar
     * button. otherDynamicPopWindow is built by initMyDynamicPopupWindow.
     */
    private var myDynamicPopWindow: ActionPopupWindow? = null//差异化弹框
    private var otherDynamicPopWindow: ActionPopupWindow? = null
    private var reportPopWindow: ActionPopupWindow? = null
    /**
     * Set to 0 when commenting starts from the header comment icon. Set to a comment's user_id
     * when replying to that comment. onSendClick passes it to sendCommentV2.
     */
    private var replyUserId: Long = 0//回复用户id
    private var feedMark: String? = null
    /**
     * These header views are looked up once in initHeaderView and stay null until then, which is
     * why every use goes through ?. or !!.
     */
    private var answerHeader: View ?= null
    private var userAvatarView: UserAvatarView?= null
    private var tvName: TextView?= null
    private var tvTime: TextView?= null
    private var ivComment: ImageView?= null
    private var ivGoodQuestion: ImageView?= null
    private var tvGoodQuestion: TextView?= null
    private var qbContent: QuestionDetailContent?= null
    private var llGood: LinearLayout?= null

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    companion object {
        /**
         * The bundle is expected to hold an AnswerDetailBean under "dynamic_detail_data". initData
         * and getFeedMark read it from there.
         */
        fun newInstance(bundle: Bundle): AnswerDetailFragment {
            val collectFragment = AnswerDetailFragment()
            collectFragment.arguments = bundle
            return collectFragment
        }
    }

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    /**
     * Presenter callback with the full answer. It stores the bean, fills the header, sets the like
     * state, then wires the question tag, the comment entry, the like button and the toolbar menu.
     * Each listener captures this answerBean.
     */
    override fun getAnswerDetail(answerBean: AnswerDetailBean) {
        answerDetail = answerBean
        bindAnswerDetail(answerBean)
        updateGoodView(answerBean)
        bindQuestionTag(answerBean)
        initCommentListener()
        initGoodListener(answerBean)
    }

    private fun bindQuestionTag(answerBean: AnswerDetailBean) {
        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap opens only one question screen.
        RxView.clicks(mRootView.findViewById<TextView>(R.id.tvQuestionTag)).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            openQuestionDetail(answerBean)
        })
    }

    override fun usePermission(): Boolean {
        return true
    }

    private fun initCommentListener() {
        // The input's send button reports back to onSendClick on this fragment.
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setOnSendClickListener(this)
        ivComment?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // handleTouristControl returning true stops the action, so the input only opens
                // when it returns false.
                if (!mPresenter.handleTouristControl()) {
                    showCommentView()
                    // Reset after opening so the next send goes to the answer itself, not to the
                    // user of a comment tapped earlier.
                    replyUserId = 0
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the photo selector can handle picker or camera results. It then calls
        // getPhotoSuccess or getPhotoFailure.
        photoSelector?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getPhotoSuccess(photoList: MutableList<ImageBean>?) {
        // Only the first image is kept; the album picker is opened with a limit of 1 in
        // initPhotoPopupWindow. A null list clears the attached image.
        commentImage = if (photoList == null) null else photoList!![0]
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setIvCommentDetail(commentImage)
    }

    override fun getPhotoFailure(errorMsg: String?) {
        ToastUtils.showToast(errorMsg)
    }

    override fun setCollect(isCollect: Boolean) {
        // The toolbar menu is rebuilt on every tap from isCollected, so this flag decides whether
        // the next menu offers collect or uncollect.
        answerDetail?.isCollected = isCollect
    }

    /**
     * Also overwrites answerDetail with the copy from the arguments. Returns that bean's
     * feed_mark, or a fixed literal when there are no arguments.
     */
    override fun getFeedMark(): String? {
        if (arguments != null) {
            answerDetail = arguments.getParcelable<AnswerDetailBean>("dynamic_detail_data")
            feedMark = answerDetail?.feed_mark
            return feedMark
        }
        return "feed_mark"
    }

    /**
     * Only the question id is copied into the QuestionTypeBean. It is sent under the same
     * "dynamic_detail_data" key that this screen reads.
     */
    private fun openQuestionDetail(item: AnswerDetailBean) {
        var questionTypeBean = QuestionTypeBean()
        questionTypeBean.id = item.question.id.toLong()
        val bundle = Bundle()
        bundle.putParcelable("dynamic_detail_data", questionTypeBean)
        val intent = Intent(activity, QADetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun updateGoodView(answerBean: AnswerDetailBean) {
        // A count above zero is shown as a number, for example 3 shows "3". Zero or less shows a
        // fixed label instead.
        if (answerBean.likes_count > 0) {
            tvGoodQuestion?.text = answerBean.likes_count.toString()
        } else {
            tvGoodQuestion?.text = "点赞"
        }
        // Liked uses the highlighted icon and theme colour; not liked uses the normal icon and the
        // disabled text colour.
        if (answerBean.isLiked) {
            ivGoodQuestion?.setImageResource(R.mipmap.ico_good_high)
            tvGoodQuestion?.setTextColor(ContextCompat.getColor(context, R.color.themeColor))
        } else {
            ivGoodQuestion?.setImageResource(R.mipmap.home_icon_good_normal)
            tvGoodQuestion?.setTextColor(ContextCompat.getColor(context, R.color.normal_for_disable_button_text))
        }
    }

    override fun closeCenterLoading() {
        closeLoadingView()
    }

    private fun bindAnswerDetail(answerBean: AnswerDetailBean) {
        // anonymity == 1 hides the author: a fixed placeholder avatar and a fixed name replace the
        // user's picture and nickname.
        if (answerBean.anonymity == 1) {
            userAvatarView!!.ivAvatar.setImageResource(R.mipmap.man_woman)
            tvName?.text = "匿名"
        } else {
            ImageUtils.loadCircleUserHeadPic(answerBean.userInfoBean, userAvatarView)
            tvName?.text = answerBean.userInfoBean.nickname
        }
        // Drops the first five and the last three characters. For a "yyyy-MM-dd HH:mm:ss" value
        // this leaves "MM-dd HH:mm", removing the year and the seconds.
        tvTime?.text = answerBean.created_at.substring(5, answerBean.created_at.length - 3)
        mRootView.findViewById<TextView>(R.id.tv_toolbar_right).setCompoundDrawables(null, null, UIUtils.getCompoundDrawables(context, R.mipmap.ico_detail_more), null)
        mRootView.findViewById<TextView>(R.id.tvTitle).text = answerBean.question.subject
        qbContent?.setQuestionDetail(answerBean.body)
        // The back button closes the whole host activity, not just this fragment.
        mRootView.findViewById<TextView>(R.id.tvBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity.finish()
            }

        })
        // Tapping the shadow undoes showCommentView: it hides the input, clears its focus, hides
        // the keyboard and hides the shadow.
        RxView.clicks(mRootView.findViewById<View>(R.id.v_shadow)).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            mRootView.findViewById<InputLimitView>(R.id.inputComment).visibility = View.GONE
            mRootView.findViewById<InputLimitView>(R.id.inputComment).clearFocus()
            DeviceUtils.hideSoftKeyboard(activity, mRootView.findViewById<InputLimitView>(R.id.inputComment).etContent)
            mRootView.findViewById<View>(R.id.v_shadow).visibility = View.GONE
        })
    }

    private fun initGoodListener(answerBean: AnswerDetailBean) {
        llGood?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Order of checks: tourist control first, then the anti-shake test. Only then is
                // the like request sent.
                if (!mPresenter.handleTouristControl()) {
                    if (AntiShakeUtils.isInvalidClick(v)) {//防快速点击
                        ToastUtils.showToast("操作太快~")
                        return
                    }
                    // Sends the opposite of the current liked state. The presenter replies through
                    // updateGood, which redraws the header.
                    mPresenter.handleLike(!answerBean.isLiked, answerBean.feed_id.toLong(), answerBean)
                }
            }

        })
        // The menu is rebuilt on each tap so its collect label matches the current isCollected
        // value before it is shown.
        RxView.clicks(mRootView.findViewById<TextView>(R.id.tv_toolbar_right)).throttleFirst(1, TimeUnit.SECONDS).subscribe({
            if (!mPresenter.handleTouristControl()) {
                initOtherDynamicPopupWindow(answerBean, answerBean.isCollected)
                myDynamicPopWindow?.show()
            }
        })
    }

    /**
     * Builds a popup with one item-2 action that toggles collection, plus cancel. It is stored in
     * otherDynamicPopWindow.
     */
    private fun initMyDynamicPopupWindow(answerBean: AnswerDetailBean, collect: Boolean) {
        otherDynamicPopWindow = ActionPopupWindow.builder()
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        mPresenter.handleCollect(answerBean)
                        otherDynamicPopWindow?.hide()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        otherDynamicPopWindow?.hide()
                    }
                })
                .build()
    }
    /**
     * Presenter callback with the report reasons requested in initData. getReportContent reads
     * them by index.
     */
    override fun setReportItem(reportBean: ReportBean) {
        this.reportBean = reportBean
    }

    private var reportBean: ReportBean ?= null
    /**
     * Item 1 shows collect or uncollect depending on collect and calls handleCollect. Item 2
     * shares, item 3 opens the report reasons, and the bottom button only hides the menu.
     */
    private fun initOtherDynamicPopupWindow(answerBean: AnswerDetailBean, collect: Boolean) {
        myDynamicPopWindow = ActionPopupWindow.builder()
                .item1Str(getString(if (collect) R.string.dynamic_list_uncollect_dynamic else R.string.dynamic_list_collect_dynamic))
                .item3Str(getString(R.string.report))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                    override fun onItemClicked() {
                        mPresenter.handleCollect(answerBean)
                        myDynamicPopWindow?.hide()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        // The app icon is decoded, copied into a mutable RGB_565 bitmap and drawn
                        // onto a white background by ConvertUtils. The result is handed to
                        // shareDynamic with the current answer.
                        mPresenter.shareDynamic(getAnswerBean()!!, ConvertUtils.drawBg4Bitmap(ContextCompat.getColor(context, R.color.white), BitmapFactory.decodeResource(context.resources, R.mipmap.icon).copy(Bitmap.Config.RGB_565, true)))
                        myDynamicPopWindow?.hide()
                    }
                })
                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {
                    override fun onItemClicked() {
                        myDynamicPopWindow?.hide()
                        // Reports target the answer's id as a DYNAMIC resource. All six reason
                        // items share this bean.
                        val reportResourceBean = ReportResourceBean(answerBean.id.toString(), ReportType.DYNAMIC)
                        // A second popup is built on each tap, with reasons 0 to 5 as its six
                        // items. Each item reports with the text at its own index, then hides.
                        reportPopWindow = ActionPopupWindow.builder()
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
                                        reportPopWindow?.hide()
                                    }
                                })
                                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(1)!!, reportResourceBean)
                                        reportPopWindow?.hide()
                                    }
                                })
                                .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(2)!!, reportResourceBean)
                                        reportPopWindow?.hide()
                                    }
                                })
                                .item4ClickListener(object : ActionPopupWindow.ActionPopupWindowItem4ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(3)!!, reportResourceBean)
                                        reportPopWindow?.hide()
                                    }
                                })
                                .item5ClickListener(object : ActionPopupWindow.ActionPopupWindowItem5ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(4)!!, reportResourceBean)
                                        reportPopWindow?.hide()
                                    }
                                })
                                .item6ClickListener(object : ActionPopupWindow.ActionPopupWindowItem6ClickListener {
                                    override fun onItemClicked() {
                                        mPresenter.report(getReportContent(5)!!, reportResourceBean)
                                        reportPopWindow?.hide()
                                    }
                                })
                                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                                    override fun onItemClicked() {
                                        reportPopWindow?.hide()
                                    }
                                })
                                .build()
                        reportPopWindow?.show()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        myDynamicPopWindow?.hide()
                    }
                })
                .build()
    }

    private fun getReportContent(index: Int): String? {
        // reportBean is filled asynchronously by setReportItem after initData requests it. Calling
        // this before that arrives yields null. An index at or past the list size yields
        // null, so the popup item gets no text.
        val reportData = reportBean?.data
        return if (reportData != null && reportData.size > index)
            reportData.get(index).content
        else
            null
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_answer_detail
    }

    override fun onNetResponseSuccess(data: MutableList<DynamicCommentBean>, isLoadMore: Boolean) {
        // On a first page with no comments, one blank bean is added so the list has one row, which
        // the DynamicCommentEmptyItem delegate from getAdapter can render. An empty load-more page
        // passes through unchanged.
        if (!isLoadMore && data.isEmpty()) {
            data.add(DynamicCommentBean())
        }
        super.onNetResponseSuccess(data, isLoadMore)

    }

    override fun onCommentTextLongClick(position: Int) {
    }

    override fun reSendComment(dynamicCommentBean: DynamicCommentBean?) {

    }

    override fun onGoodClick(holder: ViewHolder?, position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        // Adapter positions count the header rows. With one header, adapter position 1 maps to
        // mListDatas index 0.
        val dataPosition = position - mHeaderAndFooterWrapper.headersCount
        handleCommentLike(dataPosition)
    }

    /**
     * 处理评论点赞

     * @param dataPosition 评论在列表数据中的位置
     */
    private fun handleCommentLike(dataPosition: Int) {
        (mListDatas[dataPosition] as DynamicCommentBean).setHas_like(!(mListDatas[dataPosition] as DynamicCommentBean).isHas_like)
        (mListDatas[dataPosition] as DynamicCommentBean).setLike_count(if ((mListDatas[dataPosition] as DynamicCommentBean).isHas_like) (mListDatas[dataPosition] as DynamicCommentBean).getLike_count() + 1 else (mListDatas[dataPosition] as DynamicCommentBean).getLike_count() - 1)
        // has_like and like_count are already changed locally at this point, so the row redraws
        // before the server answers. For example, an unliked comment with 5 likes becomes liked
        // with 6.
        refreshData()
        LogUtils.d("数据展示", mListDatas[dataPosition].toString())
        // Only comments that have an id are sent to the presenter, with the new liked state and
        // the list index.
        if ((mListDatas[dataPosition] as DynamicCommentBean).getComment_id() != null) {
            mPresenter.handleCommentLike((mListDatas[dataPosition] as DynamicCommentBean).isHas_like(),(mListDatas[dataPosition] as DynamicCommentBean).getComment_id()!!.toInt(),dataPosition)
        }

    }

    override fun onCommentTextClick(position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        // Same header offset as in onGoodClick. The tapped comment's author becomes the reply
        // target for the next send.
        val dataPosition = position - mHeaderAndFooterWrapper.headersCount
        val dynamicCommentBean = mListDatas[dataPosition] as DynamicCommentBean
        replyUserId = dynamicCommentBean.user_id
        showCommentView()
        // Clears the input hint when replying to a comment.
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setEtContentHint("")
    }

    override fun initData() {
        super.initData()
        // Without arguments, neither the detail request nor answerDetail is set. The report
        // reasons are still requested.
        if (arguments != null) {
            answerDetail = arguments.getParcelable<AnswerDetailBean>("dynamic_detail_data")
            feedMark = answerDetail?.feed_mark
            if (answerDetail != null) {
                // The presenter's reply arrives in getAnswerDetail, which binds the header from
                // the full bean.
                mPresenter.getAnswerDetail(answerDetail!!.id)
            }
        }
        if (mPresenter != null) {
            mPresenter.getReportItem()//获取举报类型
        }
    }

    override fun initView(rootView: View?) {
        super.initView(rootView)
        // Both are created here; later callbacks use photoSelector and the header views without
        // creating them.
        initPhotoSelector()
        initHeaderView()
    }

    private fun initPhotoSelector() {
        photoSelector = DaggerPhotoSelectorImplComponent//获取相册器具
                .builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build()
                .photoSelectorImpl()
    }


    private fun initHeaderView(){
        // Inflated without a parent and added as a wrapper header. That is why every comment
        // position is shifted by headersCount.
        answerHeader = LayoutInflater.from(context).inflate(R.layout.view_header_answer_detail,null)
        userAvatarView = answerHeader?.findViewById(R.id.ivHeadPic)
        tvName = answerHeader?.findViewById(R.id.tvName)
        tvTime = answerHeader?.findViewById(R.id.tvTime)
        ivComment = answerHeader?.findViewById(R.id.ivSendComment)
        ivGoodQuestion = answerHeader?.findViewById(R.id.ivGoodQuestion)
        tvGoodQuestion = answerHeader?.findViewById(R.id.tvGoodQuestion)
        qbContent = answerHeader?.findViewById(R.id.qdContent)
        llGood = answerHeader?.findViewById(R.id.llGood)
        mHeaderAndFooterWrapper.addHeaderView(answerHeader)
    }

    override fun getAdapter(): RecyclerView.Adapter<*> {
        // The adapter shares mListDatas with the base list. The comment delegate sends text clicks
        // and like clicks back to this fragment.
        val commentAdapter = MultiItemTypeAdapter<DynamicCommentBean>(context, mListDatas)
        val dynamicDetailCommentItem = DynamicDetailCommentItem(context)
        dynamicDetailCommentItem.setOnCommentTextClickListener(this)
        dynamicDetailCommentItem.setOnGoodListener(this)
        commentAdapter.addItemViewDelegate(dynamicDetailCommentItem)
        commentAdapter.addItemViewDelegate(DynamicCommentEmptyItem())//无评论时项目
        return commentAdapter
    }

    /**
     * Hides the keyboard, the input and the shadow, then sends the text with the current reply
     * target and the attached image, if any.
     */
    override fun onSendClick(v: View?, text: String) {
        DeviceUtils.hideSoftKeyboard(context, v)
        mRootView.findViewById<InputLimitView>(R.id.inputComment).visibility = View.GONE
        mRootView.findViewById<View>(R.id.v_shadow).visibility = View.GONE
        mPresenter.sendCommentV2(replyUserId,text,commentImage)
    }

    private var photoSelector: PhotoSelectorImpl? = null
    private var photoPopupWindow: ActionPopupWindow? = null
    private var commentImage:ImageBean ?= null

    /**
     * Called from the input when the attached image is removed. It clears both the stored image
     * and its preview.
     */
    override fun removeImage() {
        commentImage = null
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setIvCommentDetail(null)
    }

    /**
     * The popup is rebuilt each time. The keyboard is hidden first so it does not cover the popup.
     */
    override fun onSelectImageClick() {
        initPhotoPopupWindow()
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
        photoPopupWindow?.show()
    }

    private fun initPhotoPopupWindow() {
        photoPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                    override fun onItemClicked() {
                        // Album selection asks for at most one photo. The result comes back
                        // through onActivityResult to getPhotoSuccess.
                        photoSelector?.getPhotoListFromSelector(1, null)
                        photoPopupWindow?.hide()
                    }
                })
                .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                    override fun onItemClicked() {
                        // The camera result also returns through onActivityResult and the selector
                        // callbacks.
                        photoSelector?.getPhotoFromCamera(null)
                        photoPopupWindow?.hide()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                    override fun onItemClicked() {
                        photoPopupWindow?.hide()
                    }
                })
                .build()
    }

    /**
     * 展示评论视图
     */
    private fun showCommentView() {
        // Shows the input, turns on its send button, focuses it, opens the keyboard and shows the
        // shadow that onSendClick or a shadow tap hides again.
        mRootView.findViewById<InputLimitView>(R.id.inputComment).visibility = View.VISIBLE
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setSendButtonVisiable(true)
        mRootView.findViewById<InputLimitView>(R.id.inputComment).getFocus()
        DeviceUtils.showSoftKeyboard(activity, mRootView.findViewById<InputLimitView>(R.id.inputComment)?.etContent)
        mRootView.findViewById<View>(R.id.v_shadow).visibility = View.VISIBLE
        // The image-picker listener is registered again on every open; onSelectImageClick handles
        // it.
        mRootView.findViewById<InputLimitView>(R.id.inputComment).setOnSelectImageClickListener(this)
    }
}
