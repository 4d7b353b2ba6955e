/*
 * Shows one job posting as a list screen. The posting's details, the referrer picker and a tag row
 * sit in header views above a list of related jobs, and a footer links to a topic page. The
 * presenter pushes data in through the View callbacks: setJobDetail, getNtsMan, setAdvertising,
 * the list response, and upCollect or collectSuccess after a collect toggle. The bottom bar
 * handles chat, collect and share. Chat is only allowed once a referrer is picked. A
 * "collect_is_need_refresh" EventBus event, gated by isMe, tells other instances of this screen to
 * reload after a collect change.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.nt.CompanyBean
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.data.beans.nt.JobApplyBean
import com.taldatix.quanquan.data.beans.nt.JobDetailBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsActivity
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter
import com.taldatix.quanquan.modules.home_page.chat.ChatFragment
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter
import com.taldatix.quanquan.widget.linearlayoutmanager.ScrollSpeedLinearLayoutManger
import com.hyphenate.easeui.utils.OpenMapUtil
import com.hyphenate.easeui.utils.OpenMapUtil.MAP
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.baseproject.base.TSListFragment
import com.zhiyicx.baseproject.widget.popwindow.ActionPopupWindow
import com.zhiyicx.common.utils.ToastUtils
import com.zhiyicx.common.utils.appprocess.AndroidProcess
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper

import java.util.concurrent.TimeUnit

import me.iwf.photopicker.utils.AndroidLifecycleUtils

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.functions.Action1

/**
 * Acts as the presenter's View, as the collect listener of the related-jobs adapter and as the row
 * click listener, so JobAdapter reports back to this instance.
 */
class JobDetailFragment : TSListFragment<JobDetailContract.Presenter, HomeFirstBean>(), JobDetailContract.View, JobAdapter.OnCollectActionListener,
        MultiItemTypeAdapter.OnItemClickListener {

    override fun isUseTouristLoadLimit(): Boolean {
        return false
    }

    /**
     * Fills the referrer header. Only the id of the selected referrer is kept, as a string,
     * and isSelectNts opens the way to chat.
     */
    override fun getNtsMan(data: List<NTSBean>, company: CompanyBean) {
        jobNtsView?.setJobNtsData(data, company)
        jobNtsView?.setOnSelectListener(object : JobNtsView.OnSelectClick {
            override fun onSelectClick(position: Int, userId: Int) {
                isSelectNts = true
                referrerId = userId.toString()
            }

        })
    }


    override fun setCenterTitle(): String {
        return "职位详情"
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_job_detail
    }

    override fun setUseCenterLoading(): Boolean {
        return true
    }

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    /**
     * Filled only by getPositionsId. The collect button unwraps it with !!, so getPositionsId must
     * have run before that tap.
     */
    private var positionId: Long? = null
    private var jobNtsView: JobNtsView? = null
    private var jobDetailHeader: JobDetailHeader? = null
    private var jobHeaderTag: View? = null
    /**
     * Set to true after this screen changes a collect state itself, and back to false when it
     * opens another job. While true, doRefresh ignores the broadcast this screen just posted, so
     * the screen does not reload itself after its own toggle.
     */
    private var isMe: Boolean = false
    private var bottomView: View? = null
    private var jobDetailBean: JobDetailBean? = null

    private var layoutParams: FrameLayout.LayoutParams? = null
    private var referrerId: String? = null//内推人的id
    private var usersId: String? = null
    /**
     * Reads the id from the arguments on every call and caches it. Bundle.getLong gives 0 when the
     * key is missing. Without arguments, the method returns whatever was cached before, which
     * starts out null.
     */
    override fun getPositionsId(): Long? {
        arguments?.let { positionId = arguments!!.getLong(POSITIONS_ID) }

        return positionId
    }

    /**
     * Gates the chat button. ChatClickHandler only opens a chat once a referrer has been picked in
     * the header.
     */
    private var isSelectNts: Boolean = false

    /**
     * Current collect state of this posting. setJobDetail seeds it from the server and upCollect
     * replaces it. doCollect receives it so the presenter knows which way to toggle.
     */
    private var isCollect: Boolean = false
    /**
     * The collect icon of the list row tapped most recently. collectSuccess draws the new state
     * onto this view, so each response lands on the last row tapped.
     */
    private var ivCollect:ImageView?=null

    companion object {
        const val POSITIONS_ID = "positionsId"
        /**
         * The bundle must carry POSITIONS_ID for getPositionsId to find the posting.
         */
        fun newInstance(bundle: Bundle): JobDetailFragment {
            val jobDetailFragment = JobDetailFragment()
            jobDetailFragment.arguments = bundle
            return jobDetailFragment
        }

        /**
         * Opens a fresh detail screen for another posting. Both list row callbacks use it, which
         * stacks one detail screen on another.
         */
        fun startJobDetailActivity(context: Context, positionId: Long) {
            val intent = Intent(context, JobDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(POSITIONS_ID, positionId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun setApplyData(data: JobApplyBean) {

    }

    /**
     * Registration covers the fragment's whole lifetime, from onCreate to onDestroy, so doRefresh
     * can receive events from other detail screens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Asks for banner data. The result comes back through setAdvertising into jobDetailHeader.
     */
    override fun initData() {
        super.initData()
        if (mPresenter!= null)
            mPresenter.getAdvetising()
    }

    /**
     * True only between a drag or fling and the next idle state, so Glide is resumed only after
     * this listener has paused it.
     */
    private var isScrolling: Boolean = false
    private var shouldScroll: Boolean = false

    /**
     * Builds the list by hand: refresh layout, layout manager, adapter, then a
     * HeaderAndFooterWrapper around it. initHeaders and bindClicks run last because both need the
     * wrapper and the header views.
     */
    override fun initView(rootView: View?) {
        mRefreshlayout = rootView?.findViewById(R.id.refreshlayout)
        mRvList = rootView?.findViewById(R.id.swipe_target)
        mRefreshlayout.setEnableFooterFollowWhenLoadFinished(false)
        mRefreshlayout.setEnableScrollContentWhenLoaded(false)
        mRefreshlayout.setOnRefreshListener(this)
        mRefreshlayout.setOnLoadMoreListener(this)

        // A return of -1 from setListBackColor means keep the default background.
        if (setListBackColor() != -1) {
            mRvList!!.setBackgroundColor(ContextCompat.getColor(context, setListBackColor()))
        }
        layoutManager = getLayoutManager()
        mRvList!!.layoutManager = layoutManager
        mRvList!!.setHasFixedSize(sethasFixedSize())
        mRvList!!.setItemViewCacheSize(setItemCacheSize())
        mRvList!!.isDrawingCacheEnabled = true
        mRvList!!.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        mRvList!!.itemAnimator = DefaultItemAnimator()
        // getAdapter also installs a ScrollSpeedLinearLayoutManger on mRvList. It replaces the
        // manager set two steps earlier, while the layoutManager field keeps pointing at the first
        // one.
        mAdapter = adapter
        mHeaderAndFooterWrapper = HeaderAndFooterWrapper(mAdapter)
        // The base footer is added before bottomView, so it sits above the topic footer.
        mHeaderAndFooterWrapper.addFootView(footerView)
        mRvList!!.adapter = mHeaderAndFooterWrapper
        mRefreshlayout.setEnableAutoLoadMore(true)
        mRefreshlayout.setEnableRefresh(isRefreshEnable)
        mRefreshlayout.setEnableLoadMore(isLoadingMoreEnable)
        // Pauses Glide image loads while the list moves and resumes them on idle. Resuming also
        // requires that AndroidLifecycleUtils still allows loading into the activity.
        mRvList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                mActivity?.let {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_SETTLING, RecyclerView.SCROLL_STATE_DRAGGING -> {
                            isScrolling = true
                            Glide.with(mActivity).pauseRequests()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isScrolling && AndroidLifecycleUtils.canLoadImage(mActivity)) {
                                Glide.with(mActivity).resumeRequests()
                            }
                            isScrolling = false
                        }
                    }
                }
            }
        })

        // initHeaders must come before bindClicks, because bindClicks reads bottomView with !!.
        initHeaders()
        bindClicks()
    }

    private fun bindClicks() {
        val rootView = mRootView
        // throttleFirst lets through one chat tap per second and drops repeats inside that window.
        RxView.clicks(rootView.findViewById<TextView>(R.id.tv_chat_with))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ChatClickHandler(rootView, this))
        // A tourist check that returns true stops the collect here. Otherwise the presenter
        // toggles from the current isCollect, and the answer comes back through upCollect.
        rootView.findViewById<TextView>(R.id.tv_collect).setOnClickListener {
            if (mPresenter.handleTouristControl())
                return@setOnClickListener
            mPresenter.doCollect(positionId!!.toInt(), isCollect)
        }
        // Relies on setJobDetail having stored jobDetailBean before the tap.
        rootView.findViewById<TextView>(R.id.tv_share).setOnClickListener {
            mPresenter.shareOther(jobDetailBean!!)
        }
        // The footer button is throttled the same way. If the posting has no topic, it does
        // nothing.
        RxView.clicks(bottomView!!.findViewById(R.id.tv_see_special)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { onSeeSpecialClicked() }
    }
    private var toPosition: Int? = null
    private var topicId: Int? = null

    /**
     * Nested, not inner, so it holds the fragment explicitly and reaches its private fields
     * through that reference.
     */
    private class ChatClickHandler(val view: View, val fragment: JobDetailFragment) : Action1<Void> {

        override fun call(t: Void?) {
            onChatClicked(t)
        }

        fun onChatClicked(v: Void?) {
            if (fragment.mPresenter.handleTouristControl())
                return
            if (!fragment.isSelectNts) {
                ToastUtils.showToast("请选择内推人")
                // Adapter position 1 is jobNtsView, because initHeaders adds the headers in the
                // order detail, referrer picker, tag. The scroll brings the picker into view.
                val topPosition = 1
                val smoothMover = fragment.mRvList
                fragment.smoothMoveToPosition(smoothMover!!, topPosition)
            } else {
                // referrerId holds the selected referrer's id as set in getNtsMan.
                ChatFragment.startChatActivity(view.context, fragment.referrerId!!,fragment.getPositionsId().toString())
            }
        }

    }

    /**
     * Builds the three headers and the topic footer. The order of addHeaderView fixes their
     * adapter positions at 0, 1 and 2, and both the chat scroll and headersCount offsets depend on
     * that.
     */
    private fun initHeaders() {
        jobDetailHeader = JobDetailHeader(context)
        jobNtsView = JobNtsView(context)
        // Inflated without a parent, so the footer gets explicit full-width layout params below.
        jobHeaderTag = LayoutInflater.from(activity).inflate(R.layout.view_job_header, null)
        bottomView = LayoutInflater.from(activity).inflate(R.layout.view_job_detail_footer, null)
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        layoutParams?.gravity = Gravity.CENTER_VERTICAL
        bottomView?.setLayoutParams(layoutParams)
        mHeaderAndFooterWrapper.addHeaderView(jobDetailHeader?.getJobDetailHeader())
        mHeaderAndFooterWrapper.addHeaderView(jobNtsView?.getJobNtsView())
        mHeaderAndFooterWrapper.addHeaderView(jobHeaderTag)
        mHeaderAndFooterWrapper.addFootView(bottomView)
        jobDetailHeader?.setAddressClickListener(object : JobDetailHeader.OnAddressClick {
            override fun onAddressClick() {
                showMapChooser()
            }
        })
    }

    /**
     * topicId is null until setJobDetail finds a topic, and until then the click is ignored.
     */
    private fun onSeeSpecialClicked() {
        topicId?.let { SpecialDetailsActivity.start(mActivity as Context, it) }
    }

    private var actionPopupWindow: ActionPopupWindow? = null
    /**
     * Each gotoMap call sends 0.0 when latitude or longitude is null. address comes from
     * setJobDetail.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var address: String? = null
    /**
     * If at most one map app is present, the posting goes straight to it, and a snack message
     * shows when gotoMap returns false. Otherwise a popup lists four map providers.
     */
    private fun showMapChooser() {
        if (!OpenMapUtil.getInstance().hasMultMapApp()) {//如果只有一个地图app则直接使用该应用打开地图
            if (!OpenMapUtil.getInstance().gotoMap(mActivity, AndroidProcess.getProcessName(mActivity as Context?,
                    android.os.Process.myPid()), latitude ?: 0.0, longitude ?: 0.0,
                    address)) {
                showSnackErrorMessage("没有地图应用")
            }
        } else {
            // Each slot shows the provider's name only when its package is installed, and an empty
            // label otherwise. Every click opens that provider at the stored location and then
            // hides the popup.
            actionPopupWindow = ActionPopupWindow.builder()
                    .item1Str(if (OpenMapUtil.getInstance().isInstallByread(MAP.GG.pkg)) MAP.GG.mName else "")
                    .item1ClickListener(object : ActionPopupWindow.ActionPopupWindowItem1ClickListener {
                        override fun onItemClicked() {
                            OpenMapUtil.getInstance()
                                    .gotoMap(mActivity, AndroidProcess.getProcessName(mActivity as Context?,
                                            android.os.Process.myPid()), latitude ?: 0.0, longitude ?: 0.0,
                                            address, MAP.GG)
                            actionPopupWindow?.hide()
                        }

                    })
                    .item2Str(if (OpenMapUtil.getInstance().isInstallByread(MAP.GD.pkg)) MAP.GD.mName else "")
                    .item2ClickListener(object : ActionPopupWindow.ActionPopupWindowItem2ClickListener {
                        override fun onItemClicked() {
                            OpenMapUtil.getInstance()
                                    .gotoMap(mActivity, AndroidProcess.getProcessName(mActivity as Context?,
                                            android.os.Process.myPid()), latitude ?: 0.0, longitude ?: 0.0,
                                            address, MAP.GD)
                            actionPopupWindow?.hide()
                        }

                    })
                    .item3Str(if (OpenMapUtil.getInstance().isInstallByread(MAP.BD.pkg)) MAP.BD.mName else "")
                    .item3ClickListener(object : ActionPopupWindow.ActionPopupWindowItem3ClickListener {
                        override fun onItemClicked() {
                            OpenMapUtil.getInstance()
                                    .gotoMap(mActivity, AndroidProcess.getProcessName(mActivity as Context?,
                                            android.os.Process.myPid()), latitude ?: 0.0, longitude ?: 0.0,
                                            address, MAP.BD)
                            actionPopupWindow?.hide()
                        }

                    })
                    .item4Str(if (OpenMapUtil.getInstance().isInstallByread(MAP.TX.pkg)) MAP.TX.mName else "")
                    .item4ClickListener(object : ActionPopupWindow.ActionPopupWindowItem4ClickListener {
                        override fun onItemClicked() {
                            OpenMapUtil.getInstance()
                                    .gotoMap(mActivity, AndroidProcess.getProcessName(mActivity as Context?,
                                            android.os.Process.myPid()), latitude ?: 0.0, longitude ?: 0.0,
                                            address, MAP.TX)
                            actionPopupWindow?.hide()
                        }

                    })
                    .bottomStr(getString(R.string.cancel))
                    .bottomClickListener(object : ActionPopupWindow.ActionPopupWindowBottomClickListener {
                        // Cancel only hides the popup and leaves the map untouched.
                        override fun onItemClicked() {
                            actionPopupWindow?.hide()
                        }
                    })
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity)
                    .build()
            actionPopupWindow?.show()
        }
    }

    /**
     * Loads the presenter's detail into the screen. It stores the bean for sharing and the address
     * for maps, seeds isCollect and the collect button, fills the header and records the topic. It
     * then closes the loading view.
     */
    override fun setJobDetail(data: JobDetailBean) {
        jobDetailBean = data
        address = data.getCompany().getAddress()
        isCollect = data.isHas_collect()
        jobDetailHeader?.setJobDetailData(data)
        updateCollectView(data.isHas_collect())
        // With no topic, topicId keeps its earlier value, which is null on first load.
        if (data.getTopic() != null) {
            topicId = data.getTopic().getId()
        }
        closeLoadingView()
        // A posting that SpecialDetailsAdapter.isNotAfterNow reports as expired gets a disabled
        // chat button with a grey background and replaced text.
        if (SpecialDetailsAdapter.isNotAfterNow(data.getExpired_at())){
            view!!.findViewById<TextView>(R.id.tv_chat_with).isEnabled=false
            view!!.findViewById<TextView>(R.id.tv_chat_with).background=context.resources.getDrawable(R.drawable.bg_interpolate)
            view!!.findViewById<TextView>(R.id.tv_chat_with).text="已过期"
        }
    }

    /**
     * Switches the bottom collect button between its two looks: label, text color and top icon
     * change together.
     */
    private fun updateCollectView(hasCollect: Boolean) {
        if (hasCollect){
            view!!.findViewById<TextView>(R.id.tv_collect).text= context.getString(R.string.position_collocted)
            view!!.findViewById<TextView>(R.id.tv_collect).setTextColor(getColor(R.color.collected))
            view!!.findViewById<TextView>(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.mipmap.ico_collected_tab),null,null)
        } else  {
            view!!.findViewById<TextView>(R.id.tv_collect).text= context.getString(R.string.position_collect)
            view!!.findViewById<TextView>(R.id.tv_collect).setTextColor(getColor(R.color.no_collect))
            view!!.findViewById<TextView>(R.id.tv_collect).setCompoundDrawablesWithIntrinsicBounds(null,resources.getDrawable(R.mipmap.ico_collect_no_tab),null,null)
        }
    }

    /**
     * Wraps mListDatas in a JobAdapter and makes this fragment its collect and row listener.
     * Positions from the adapter include the header views, so each callback subtracts
     * headersCount. For example, with three headers, position 5 maps to mListDatas[2].
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        val jobAdapter = JobAdapter(context, R.layout.item_job_like, mListDatas)
        jobAdapter.setCollectActionClickListener(this)
        jobAdapter.setOnItemClickListener(this)
        jobAdapter.setOnToChatClickListener(object : JobAdapter.OnToChatClick {
            // Despite its name, this row callback opens that row's job detail screen, not a chat.
            override fun onToChatClick(position: Int) {
                if (mPresenter.handleTouristControl())
                    return
                startJobDetailActivity(context, (mListDatas[position - mHeaderAndFooterWrapper.headersCount]).id!!)
                isMe = false
            }

        })
        val scrollLayoutManager = ScrollSpeedLinearLayoutManger(context)
        mRvList!!.layoutManager = scrollLayoutManager
        return jobAdapter
    }

    /**
     * Hides the tag header row when the related-jobs list is empty, so no heading shows above an
     * empty list.
     */
    override fun onNetResponseSuccess(data: MutableList<HomeFirstBean>, isLoadMore: Boolean) {
        super.onNetResponseSuccess(data, isLoadMore)
        if (mListDatas.size == 0){
            jobHeaderTag?.visibility=View.GONE
        }else {
            jobHeaderTag?.visibility=View.VISIBLE
        }
    }

    private fun smoothMoveToPosition(moveSmoothness: RecyclerView, position: Int) {
        moveSmoothness.smoothScrollToPosition(position)
    }


    /**
     * Turns the adapter position into a list index and opens the detail only when the row's id, as
     * an Int, is positive.
     */
    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        var po = position - mHeaderAndFooterWrapper.headersCount
        if (mListDatas[po].getId()!!.toInt() > 0) {
            startJobDetailActivity(context, mListDatas[po].getId())
            isMe = false
        }
    }

    override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return false
    }

    /**
     * Result of the bottom-bar collect. isMe is set before the broadcast so this screen's own
     * doRefresh skips the reload, while other detail screens refresh.
     */
    override fun upCollect(isCollect: Boolean) {
        this.isCollect=isCollect
        isMe=true
        EventBus.getDefault().post(true, "collect_is_need_refresh")
        updateCollectView(this.isCollect)
    }

    /**
     * Hands the presenter the list item and its list index, already adjusted for headers, and
     * keeps the row's icon for collectSuccess.
     */
    override fun onCollectClick(position: Int, holder: ViewHolder) {
        if (mPresenter.handleTouristControl())
            return
        ivCollect = holder.getImageViwe(R.id.iv_collect)
        mPresenter.handleCollect(mListDatas[position - mHeaderAndFooterWrapper.headersCount], position - mHeaderAndFooterWrapper.headersCount)
    }

    /**
     * The position is the list index passed on by onCollectClick, so it needs no header offset
     * here.
     */
    override fun collectSuccess(isCollect: Boolean, position: Int) {
        mListDatas[position].setHas_collect(isCollect)
        ivCollect!!.setImageResource(if (isCollect) R.mipmap.ico_btn_collected else R.mipmap.ico_btn_collect)
        EventBus.getDefault().post(true, "collect_is_need_refresh")
        isMe=true
    }

    /**
     * Reloads the list when another screen reports a collect change. isMe is false again once this
     * screen has opened another posting, so that screen's toggles refresh this one.
     */
    @Subscriber(tag = "collect_is_need_refresh")
    fun doRefresh(isNeedRefresh: Boolean) {
        if (isNeedRefresh && !isMe) {
            startRefrsh()
        }
    }

    /**
     * Needs jobDetailHeader from initHeaders, because it is unwrapped with !!.
     */
    override fun setAdvertising(data: List<AdvertisingBean>) {
        jobDetailHeader!!.setAdvertising(data)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
