/*
 * Shows a circle-browsing screen: a top advertising banner, a tab strip with one paged circle list
 * per category, and buttons that open search, create, my-circles, ranking and message screens.
 * initView wires the views and asks the presenter for banner ads, while initData asks for
 * categories and the unread-message count. The presenter answers through recommendGroupsList,
 * setCategroyList and setMsgNumber, which fill the banner, rebuild the tabs and pages, and switch
 * the message icon. The titles and fragments lists are shared between initView and
 * setCategroyList. onResume and onPause start and stop the banner's auto-scroll.
 */
package com.taldatix.quanquan.modules.circle.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.CircleTypeBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity
import com.taldatix.quanquan.modules.circle.all_circle.CircleListFragment
import com.taldatix.quanquan.modules.circle.create.CreateCircleActivity
import com.taldatix.quanquan.modules.circle.me.MyCircleActivity
import com.taldatix.quanquan.modules.circle.ranking_list.RankingListActivity
import com.taldatix.quanquan.modules.circle.search.container.CircleSearchContainerActivity
import com.taldatix.quanquan.modules.home.message.msg.MsgActivity
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.zhiyicx.baseproject.base.TSFragment
import com.zhiyicx.baseproject.base.TSViewPagerAdapter
import com.zhiyicx.baseproject.widget.TabSelectView
import com.zhiyicx.baseproject.widget.textview.DrawableSizeTextView
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZViewHolder

class AllCircleFragment : TSFragment<AllCircleContract.Presenter>(), AllCircleContract.View {


    /**
     * Created in initView, so it is null before then; setCategroyList rebinds it with the fetched
     * pages.
     */
    private var pagerAdapter: TSViewPagerAdapter? = null
    /**
     * Tab labels in the same order as fragments; initView hands this list to the tab view, and
     * setCategroyList later replaces it with a new list.
     */
    private var titles = ArrayList<String>()
    /**
     * One CircleListFragment per tab, where index i pairs with titles[i].
     */
    private var fragments = ArrayList<Fragment>()
    private var banner: MZBannerView<AdvertisingBean>? = null

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_all_circle
    }

    override fun showToolbar(): Boolean {
        return false
    }

    /**
     * Restarts the auto-scroll that onPause stopped and refetches the unread count, so the message
     * icon is current when the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if (banner != null)
            banner!!.start()
        mPresenter?.getMsgNumber()
    }

    override fun onPause() {
        super.onPause()
        if (banner != null)
            banner!!.pause()
    }

    override fun initView(rootView: View?) {
        banner = mRootView.findViewById(R.id.mMZBanner)
        banner?.setIndicatorVisible(false)//设置指示器是否可见
        // The ads arrive later through recommendGroupsList; the banner must already be found by
        // then.
        mPresenter.recommendGroupsList()
        mRootView.let {
            pagerAdapter = TSViewPagerAdapter(childFragmentManager)
            // Both lists are still empty here, so the pager and tabs start blank until
            // setCategroyList binds the real pages.
            pagerAdapter?.bindData(initFragments())
            it.findViewById<ViewPager>(R.id.mVpFragment).adapter = pagerAdapter
            it.findViewById<TabSelectView>(R.id.mTsvToolbar).apply {
                setAdjustMode(isAdjustMode)
                setLeftImg(0)// 菜单图标
                showDivider(false)// 关闭下边的横线
                setTabSpacing(tabSpacing)
                setIndicatorMode(indicatorMode)
                initTabView(it.findViewById(R.id.mVpFragment), initTitles())
            }
            // This is only the starting limit; setCategroyList raises it to the tab count.
            it.findViewById<ViewPager>(R.id.mVpFragment).offscreenPageLimit = offscreenLimit
            it.findViewById<ImageButton>(R.id.ivBack).setOnClickListener {
                activity.finish()
            }
            it.findViewById<DrawableSizeTextView>(R.id.dstSearch).setOnClickListener {
                CircleSearchContainerActivity.start(activity, 1)
            }
            it.findViewById<TextView>(R.id.tvCreateCircle).setOnClickListener {
                // A true result from handleTouristControl means the presenter has dealt with a
                // guest user, so navigation is skipped; search and ranking are not gated this way.
                if (!mPresenter.handleTouristControl()) {
                    CreateCircleActivity.start(activity)
                }
            }
            it.findViewById<TextView>(R.id.tvMyCircle).setOnClickListener {

                if (!mPresenter.handleTouristControl()) {
                    startActivity(Intent(activity, MyCircleActivity::class.java))
                }
            }
            it.findViewById<TextView>(R.id.tvRank).setOnClickListener {
                startActivity(Intent(activity, RankingListActivity::class.java))
            }
            it.findViewById<ImageButton>(R.id.iv_msg).setOnClickListener {
                if (!mPresenter.handleTouristControl()) {
                    startActivity(Intent(mActivity, MsgActivity::class.java))
                }
            }

        }
    }

    override fun recommendGroupsList(bean: List<AdvertisingBean>) {
        // setPages and start are posted to the main looper so they run on the UI thread. The click
        // listener below is set at once and indexes into this same list, so i refers to a position
        // in bean.
        Handler(Looper.getMainLooper()).post {
            banner?.setPages(bean) { BannerViewHolder() }
            banner?.start()
        }
        banner?.setBannerPageClickListener { _, i -> AdvertisingWebActivity.startFromAdvertising(context, bean[i]) }
    }

    override fun initData() {
        // Categories are requested with two zero arguments; the result comes back through
        // setCategroyList.
        mPresenter.getCategoryList(0,0)
        mPresenter.getMsgNumber()
    }

    override fun setUseCenterLoading() = true

    override fun setMsgNumber(msgNumber: Int) {
        val iv = mRootView.findViewById<ImageButton>(R.id.iv_msg)
        // Only a count of exactly 0 shows the plain icon; any other value, such as 3, shows the
        // marked one.
        iv.setImageResource(if (msgNumber == 0) R.mipmap.mine_ico_information else R.mipmap.mine_ico_informationed)
    }

    override fun setCategroyList(circleTypeList: List<CircleTypeBean>) {

        closeLoadingView()
        //滑动tab
        titles = ArrayList()
        // A fixed first tab with id "0" comes before the fetched categories, so tab i+1 maps to
        // circleTypeList[i]; for example, 2 categories give 3 tabs.
        titles.add("全部")
        fragments.add(CircleListFragment.newInstance("0"))

        for (circleTypeBean in circleTypeList) {
            titles.add(circleTypeBean.name)
            // A null id makes the !! throw a NullPointerException and aborts the rebuild.
            fragments.add(CircleListFragment.newInstance(circleTypeBean.id!!.toString()))
        }
        mRootView.findViewById<TabSelectView>(R.id.mTsvToolbar).notifyDataSetChanged(titles)
        pagerAdapter?.bindData(fragments, titles.toTypedArray())
        // Setting the limit to the tab count keeps every category page alive while the user
        // swipes; 3 tabs give a limit of 3.
        mRootView.findViewById<ViewPager>(R.id.mVpFragment).offscreenPageLimit = titles.size
    }

    private val tabSpacing: Int
        get() = resources.getDimensionPixelOffset(R.dimen.spacing_large)

    private val indicatorMode: Int
        get() = 1

    private val isAdjustMode: Boolean
        get() = false

    private fun initTitles(): List<String> {
        return titles
    }

    private fun initFragments(): List<Fragment> {
        return fragments
    }

    private val offscreenLimit: Int
        get() = 3

    override fun needCenterLoadingDialog(): Boolean {
        return true
    }

    override fun getstatusbarAndToolbarHeight(): Int {
        return 0
    }

    companion object Factory {
        /**
         * Attaches the given bundle as the fragment's arguments; no arguments are read in this
         * class.
         */
        fun newInstance(bundle: Bundle): AllCircleFragment {
            val fragment = AllCircleFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * createView looks up the image and title views once and stores them in fields, and onBind
         * writes each ad into those same views.
         */
        class BannerViewHolder : MZViewHolder<AdvertisingBean> {

            private var imageView: ImageView? = null
            private var title1: TextView? = null
            private var title2: TextView? = null

            /**
             * 在此加载视图，并返回该视图给Banner
             * @param context
             * *
             * @return 返回的View
             */
            override fun createView(context: Context?): View {
                //加载布局
                val view: View = LayoutInflater.from(context).inflate(R.layout.item_padding_banner, null)
                imageView = view.findViewById(R.id.ivBanner)
                //在banner 包含title 的 item 上显示 出来
                view.findViewById<View>(R.id.vBg).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.mLlTitle).visibility = View.VISIBLE
                title1 = view.findViewById(R.id.tvTitle1)
                title2 = view.findViewById(R.id.tvTitle2)
                return view
            }

            /**
             * 绑定你的视图数据
             * @param context
             * *
             * @param position 指定 position
             * *
             * @param data     绑定的数据
             */
            override fun onBind(context: Context?, position: Int, data: AdvertisingBean?) {
                // The titles are set only if createView found them. A null data makes the !!
                // throw, because the image load below dereferences it without a check.
                if (title1 != null)
                    title1!!.text = data!!.data.title
                if (title2 != null)
                    title2!!.text = data!!.data.content
                // A 5 dp corner radius is converted to pixels, and the same banner image serves as
                // both the placeholder and the error picture.
                val cornerTransform = CornerTransform(context, ToolsUtils.dpToPixel(context, 5f))
                Glide.with(context).load(data!!.data!!.image).bitmapTransform(cornerTransform).error(R.mipmap.banner_pic).placeholder(R.mipmap.banner_pic).into(imageView)
            }
        }

    }

}
