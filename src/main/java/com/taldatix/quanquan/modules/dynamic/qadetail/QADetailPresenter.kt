/*
 * Presenter for the question detail screen. It loads the question, pages its answers, and handles
 * likes, collects, follows, answer adoption, reports and sharing, sending each result back to the
 * view through mRootView. The view's currentQuestion is shared state: getQuestionDetail hands the
 * question to the view, requestAnswers reads its id, and handleLike and requestAnswers change its
 * counts in place. Network work runs through addSubscription, and collect requests are queued on
 * BackgroundTaskManager instead.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils

import com.taldatix.quanquan.R
import com.taldatix.quanquan.base.AppApplication
import com.taldatix.quanquan.base.AppBasePresenter
import com.taldatix.quanquan.base.BaseSubscriber
import com.taldatix.quanquan.config.BackgroundTaskRequestMethodConfig
import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean
import com.taldatix.quanquan.data.beans.QuestionDetailBean
import com.taldatix.quanquan.data.beans.QuestionTypeBean
import com.taldatix.quanquan.data.beans.ReportBean
import com.taldatix.quanquan.data.beans.ReportResultBean
import com.taldatix.quanquan.data.beans.UserInfoBean
import com.taldatix.quanquan.data.beans.report.ReportResourceBean
import com.taldatix.quanquan.data.source.model.ArticleFactory
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository
import com.taldatix.quanquan.data.source.repository.QaRepository
import com.taldatix.quanquan.data.source.repository.ReportRepository
import com.taldatix.quanquan.data.source.repository.UserInfoRepository
import com.taldatix.quanquan.modules.dynamic.detail.DynamicDetailConfig
import com.taldatix.quanquan.modules.report.ReportType
import com.taldatix.quanquan.service.backgroundtask.BackgroundTaskManager
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.baseproject.impl.share.UmengSharePolicyImpl
import com.zhiyicx.common.base.BaseJsonV2
import com.zhiyicx.common.dagger.scope.FragmentScoped
import com.zhiyicx.common.thridmanager.share.OnShareCallbackListener
import com.zhiyicx.common.thridmanager.share.Share
import com.zhiyicx.common.thridmanager.share.ShareContent
import com.zhiyicx.common.thridmanager.share.SharePolicy
import com.zhiyicx.common.utils.ConvertUtils

import javax.inject.Inject

import org.simple.eventbus.EventBus

import rx.Observable

/**
 * Being fragment-scoped, one instance serves one detail fragment. It also acts as its own share
 * callback listener, so share results come back as snackbars.
 */
@FragmentScoped
class QuestionDetailPresenter @Inject constructor(
        rootView: QADetailContract.View?
) : AppBasePresenter<QADetailContract.View>(rootView), QADetailContract.Presenter, OnShareCallbackListener {

    @Inject lateinit var mUserInfoRepository: UserInfoRepository
    private var mIsAllDataReady: Boolean = false
    /**
     * 动态详情仓库管理
     */
    @Inject lateinit var mBaseDynamicRepository: BaseDynamicRepository
    @Inject lateinit var mDynamicDetailBeanV2GreenDao: ArticleFactory
    @Inject lateinit var mReportRepository: ReportRepository
    /**
     * Same repository type as mBaseDynamicRepository: handleAnswerLike uses this one, while
     * handleLike, requestAnswers and getReportItem use the other.
     */
    @Inject lateinit var mDynamicRepository: BaseDynamicRepository
    @Inject lateinit var mBaseQARepository: QaRepository
    @Inject lateinit var mSharePolicy: SharePolicy


    /**
     * Set to true by each handleLike call, and overwritten by setNeedDynamicListRefresh.
     */
    private var mIsNeedDynamicListRefresh: Boolean = false

    /**
     * Forwards straight to requestAnswers; maxId must not be null, or the !! throws before any
     * request starts.
     */
    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        requestAnswers(maxId!!, isLoadMore)
    }

    /**
     * Left empty: answers come only from the network.
     */
    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {}

    /**
     * Returns true without storing anything.
     */
    override fun insertOrUpdateData(data: MutableList<QuestionDetailBean>, isLoadMore: Boolean) =
            true

    /**
     * A feedId of 0 means there is no feed behind the answer, so no like request is sent and the
     * view is not changed here.
     */
    override fun handleAnswerLike(isLiked: Boolean, feedId: Int, position: Int) {
        if (feedId != 0)
            mDynamicRepository.handleLike(isLiked, feedId.toLong())
    }

    override fun sendCommentV2(replyToUserId: Long, commentContent: String?) {}

    override fun useEventBus() = true

    override fun onStart(share: Share?) {}

    override fun onSuccess(share: Share?) = mRootView.showSnackSuccessMessage(mContext.getString
    (R.string.share_sccuess))

    override fun onError(share: Share?, throwable: Throwable?) = mRootView.showSnackErrorMessage(
    mContext.getString(R.string.share_fail))

    /**
     * A cancelled share is shown with the success-style snackbar, not the error one.
     */
    override fun onCancel(share: Share?) = mRootView.showSnackSuccessMessage(mContext.getString
    (R.string.share_cancel))

    /**
     * Sends the adoption of one answer to its question. doOnSubscribe shows the loading snackbar
     * as soon as the request is subscribed, and success or error then replaces it.
     */
    override fun adoptionsAnswer(questionId: Long, answerId: Long) {
        addSubscription(mBaseQARepository.adoptionsAnswer(questionId, answerId)
                .doOnSubscribe {
                    mRootView.showSnackLoadingMessage(mContext.getString(R.string.bill_doing))
                }
                .subscribe(object : BaseSubscriber<BaseJsonV2<Any>>() {
                    override fun onSuccess(v: BaseJsonV2<Any>?) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string
                                .qa_question_answer_adopt))
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    // Exceptions such as lost connections get the generic network error text
                    // instead of the throwable's message.
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    /**
     * Loading is shown first, and every path below hides it: at once when the type is unsupported,
     * or through doAfterTerminate once the request ends.
     */
    override fun report(inputContent: String, reportResourceBean: ReportResourceBean) {
        mRootView.showLoading()
        // Picks the repository call that matches the reported content type; any type not listed
        // gives null, which leads to the "not supported" message.
        val observable: Observable<ReportResultBean>? = when (reportResourceBean.type) {
            ReportType.INFO -> mReportRepository.reportInfo(reportResourceBean.id, inputContent)
            ReportType.DYNAMIC -> mReportRepository.reportDynamic(reportResourceBean.id, inputContent)
            ReportType.QA -> mReportRepository.reportQA(reportResourceBean.id, inputContent)
            ReportType.QA_ANSWER -> mReportRepository.reportQAAnswer(reportResourceBean.id, inputContent)
            ReportType.CIRCLE -> mReportRepository.reportCircle(reportResourceBean.id, inputContent)
            ReportType.CIRCLE_POST -> mReportRepository.reportCirclePost(reportResourceBean.id, inputContent)
            ReportType.CIRCLE_COMMENT -> mReportRepository.reportCircleComment(reportResourceBean.id, inputContent)
            ReportType.COMMENT -> mReportRepository.reportComment(reportResourceBean.id, inputContent)
            ReportType.USER -> mReportRepository.reportUser(reportResourceBean.id, inputContent)
            ReportType.TOPIC -> mReportRepository.reportTopic(reportResourceBean.id, inputContent)
            else -> null
        }
        if (observable == null) {
            mRootView.hideLoading()
            mRootView.showSnackErrorMessage(mContext.getString(R.string.not_support_report))
        } else {
            // doAfterTerminate runs after both success and error, so the loading indicator never
            // stays up after a finished request.
            addSubscription(observable.doAfterTerminate {
                mRootView.hideLoading()
            }.subscribe(object : BaseSubscriber<ReportResultBean>() {
                override fun onSuccess(data: ReportResultBean) {
                    // Only the first message from the result is shown; this needs a non-empty
                    // message list.
                    mRootView.showReport(data.message[0])
                }

                override fun onFailure(message: String, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                }

                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                }
            }))
        }
    }

    /**
     * The share policy is cast to its concrete implementation so this presenter receives the share
     * callbacks; the shared link is built from the question id.
     */
    override fun shareDynamic(bean: QuestionTypeBean?, bitmap: Bitmap?) {
        (mSharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)

        val shareContent = ShareContent()
        shareContent.title = mContext.getString(R.string.share_dynamic, mContext.getString(R
                .string.app_name))
        // An empty or missing subject falls back to the default share text that carries the app
        // name.
        shareContent.content = if (TextUtils.isEmpty(bean?.subject)) mContext.getString(R.string
                .share_default, mContext.getString(R.string.app_name)) else bean?.subject
        if (bitmap != null) {
            shareContent.bitmap = bitmap
        } else {
            // Without a supplied bitmap, the app icon is drawn on a white background and used as
            // the share image.
            shareContent.bitmap = ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory
                    .decodeResource(mContext.resources, R.mipmap.icon))
        }
        // bean and its id must be non-null here; the !! throws otherwise, before the share sheet
        // opens.
        shareContent.url = "http://m.site.example/" + DynamicDetailConfig.SHARE_PATH + "_" + bean?.id!!

        mSharePolicy.setShareType("questions")
        mSharePolicy.setShareContent(shareContent)
        mSharePolicy.setShareParentId(bean.id!!)
        // The view must be a TSFragment, because its activity hosts the share sheet.
        mSharePolicy.showShare((mRootView as TSFragment<*>).activity)

        (mSharePolicy as UmengSharePolicyImpl).setShareDynamicListener(object : UmengSharePolicyImpl
        .ShareDynamic {
            // Share-to-circle choices are passed to the view to handle.
            override fun shareOtherCricle(content: ShareContent, id: Long?, type: String) {
                mRootView.shareOtherCircle(content, id, type)
            }
        })
    }

    /**
     * Updates the UI first, then queues the server request. For example, if isCollected is true,
     * the "uncollect" message shows, the flag becomes false, and a DELETE_V2 task is queued for
     * the uncollect path.
     */
    override fun handleCollect(dynamicBean: QuestionTypeBean) {
        val isCollect = dynamicBean.isCollected
        if (isCollect) {
            mRootView.showSnackSuccessMessage("取消收藏成功")
        } else {
            mRootView.showSnackSuccessMessage("收藏成功")
        }

        // Flipped before the request is queued, so the view updates at once whether or not the
        // server call later succeeds.
        dynamicBean.isCollected = !isCollect
        mRootView.setCollect(!isCollect)
        val requestUrl: String
        val taskBean: BackgroundRequestTaskBean
        val params = HashMap<String, Any?>()
        params.put("feed_id", dynamicBean.feed_id)

        // !isCollect means the user is collecting now, so a POST_V2 task to the collections path
        // is used; the else branch removes the collect.
        if (!isCollect) {
            taskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.POST_V2, params)
            requestUrl = String.format("api/v2/feeds/%s/collections", dynamicBean.feed_id)
            taskBean.path = requestUrl
        } else {
            taskBean = BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig.DELETE_V2,
                    params)
            requestUrl = String.format("api/v2/feeds/%s/uncollect", dynamicBean.feed_id)
            taskBean.path = requestUrl
        }
        // The request is handed to the background task manager, not subscribed here, so no success
        // or failure comes back to this presenter.
        BackgroundTaskManager.getInstance(mContext).addTask(taskBean)
        // Other screens listening on the "event_collect_dynamic" tag receive the bean with its new
        // collect state.
        EventBus.getDefault().post(dynamicBean, "event_collect_dynamic")
    }

    override fun setNeedDynamicListRefresh(needDynamicListRefresh: Boolean) {
        this.mIsNeedDynamicListRefresh = needDynamicListRefresh
    }

    /**
     * Updates the like state and count on the view's current question locally, then sends the like
     * through the repository.
     */
    override fun handleLike(isLiked: Boolean, feed_id: Long?, dynamicBean: QuestionTypeBean) {
        mIsNeedDynamicListRefresh = true
        if (AppApplication.getInstance() != null) {
            mRootView.setLike(isLiked)
            // The count changes by one: with likes_count 5, liking gives 6 and unliking gives 4.
            // likes_count must be non-null or the !! throws.
            mRootView.currentQuestion?.apply {
                likes_count = if (isLiked) mRootView.currentQuestion?.likes_count!! + 1 else
                    mRootView.currentQuestion?.likes_count!! - 1
            }

            mRootView.currentQuestion?.isLiked = isLiked
            // Refreshes the displayed comment and like counts after the local changes above.
            mRootView.updateCommentCountAndDig()
            mBaseDynamicRepository.handleLike(isLiked, feed_id)
        }
    }

    fun requestAnswers(maxId: Long, isLoadMore: Boolean) {
        // Only load answers once the current question is known and has a non-zero id
        if (mRootView.currentQuestion != null && mRootView.currentQuestion?.id != 0L) {
            // maxId is narrowed to Int for the paging call, and each page asks for
            // DEFAULT_PAGE_SIZE answers with the "default" ordering.
            addSubscription(mBaseDynamicRepository.getAnswerList(
                    mRootView.currentQuestion?.id, TSListFragment.DEFAULT_PAGE_SIZE, "default",
                    maxId.toInt())
                    .subscribe(object : BaseSubscriber<MutableList<QuestionDetailBean>?>() {
                        override fun onSuccess(data: MutableList<QuestionDetailBean>?) {
                            if (data != null && !isLoadMore && data.size < TSListFragment.DEFAULT_PAGE_SIZE)
                                // Answer count is only replaced when the first page holds every
                                // answer; otherwise the count from the question detail is kept.
                                mRootView.currentQuestion?.answers_count = data.size
                            // An empty or null list (as an empty one) is still handed to the view,
                            // so the list can end its refresh or load-more state.
                            mRootView.onNetResponseSuccess(data ?: ArrayList(), isLoadMore)
                            mRootView.closeCenterLoading()
                        }

                        override fun onFailure(message: String, code: Int) {
                            // Server failures show the message and update the list's error state.
                            mRootView.showMessage(message)
                            mRootView.onResponseError(null, isLoadMore)
                        }

                        // Exceptions only update the list error state and pass the throwable on;
                        // no message is shown here.
                        override fun onException(throwable: Throwable) {
                            mRootView.onResponseError(throwable, isLoadMore)
                        }
                    }))
        }
    }

    /**
     * The success text is chosen from isFollower as it stands after handleFollow returns, and the
     * view then redraws the follow state.
     */
    override fun handleFollowUser(userInfoBean: UserInfoBean) {
        mUserInfoRepository.handleFollow(userInfoBean)
        mRootView.showSnackSuccessMessage(if (userInfoBean.isFollower) "关注成功" else "取消关注成功")
        mRootView.upDateFollowFansState(userInfoBean)
    }

    override fun allDataReady() {
        mIsAllDataReady = true
    }

    /**
     * Only success is handled: the view receives the question through initQuestionDetail, and
     * errors fall to BaseSubscriber's default handling.
     */
    override fun getQuestionDetail(id: Long) {
        addSubscription(mBaseQARepository.getQuestionDetail(id)
                .subscribe(object : BaseSubscriber<QuestionTypeBean>() {
                    override fun onSuccess(data: QuestionTypeBean) {
                        mRootView.initQuestionDetail(data)
                    }
                }))

    }

    /**
     * Loads the report options and passes them to the view; there is no error handling beyond
     * BaseSubscriber's.
     */
    override fun getReportItem() {
        addSubscription(mBaseDynamicRepository.getReportItem()
                .subscribe(object :
                        BaseSubscriber<ReportBean>() {
                    override fun onSuccess(data: ReportBean) {
                        mRootView.setReportItem(data)
                    }

                }))
    }

}
