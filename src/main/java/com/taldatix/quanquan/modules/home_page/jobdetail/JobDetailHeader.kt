/*
 * Builds and fills the header view of a job detail screen: the constructor inflates one layout and
 * caches its child views, and the host attaches the root returned by getJobDetailHeader.
 * setJobDetailData writes a JobDetailBean into those views, hides rows whose values are empty and
 * wires throttled clicks that open the company page or call back for the address. setAdvertising
 * shows the first advertising entry in its own block or hides that block. Address clicks read the
 * listener when they fire, so setAddressClickListener can be called before or after the data is
 * set.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.JobDetailBean
import com.taldatix.quanquan.data.beans.special.AdvertisingBean
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity
import com.taldatix.quanquan.modules.home_page.company_particulars.CompanyParticularsActivity
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.library.flowlayout.FlowLayoutManager

import com.jakewharton.rxbinding.view.RxView

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class JobDetailHeader(context: Context) {
    /**
     * Used for inflating the layout, loading images with Glide and starting the company and
     * advertising activities.
     */
    private var mContext: Context? = context
    private var jobDetailHeaderView: View? = null
    private var companyLayout: RelativeLayout? = null
    private var tagsListView: RecyclerView? = null
    private var hotChatQuestionView: TextView? = null
    private var hotChatPeopleNumberView: TextView? = null
    private var jobNameView: TextView? = null
    private var driver3View: View? = null
    private var driver4View: View? = null
    private var salaryView: TextView? = null
    private var daysAWeekView: TextView? = null
    private var cityView: TextView? = null
    private var canRegularView: TextView? = null
    private var companyNameView: TextView? = null
    private var degreeView: TextView? = null
    private var detailView: TextView? = null
    private var expiredTimeView: TextView? = null
    private var companyLogoView: ImageView? = null
    private var addressView: TextView? = null
    private var positionNumberView: TextView? = null
    private var companyLabelView: TextView? = null
    private var advertisingLayout: View? = null
    private var hotChatIconView: ImageView? = null
    private var tagLayout: LinearLayout? = null
    /**
     * Read only when the address view is clicked, so it can stay null until the host sets it; a
     * null listener makes clicks do nothing.
     */
    private var addressClickListener: OnAddressClick? = null

    init {
        // Inflated with no parent, so the root gets no layout params from a container; the next
        // line assigns width matching the parent and height wrapping the content.
        jobDetailHeaderView = LayoutInflater.from(mContext).inflate(R.layout.header_view_position_details, null)
        jobDetailHeaderView?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        jobNameView = jobDetailHeaderView?.findViewById(R.id.tv_position_name) as TextView?
        salaryView = jobDetailHeaderView?.findViewById(R.id.tv_salary) as TextView?

        cityView = jobDetailHeaderView?.findViewById(R.id.tvCity) as TextView?
        companyNameView = jobDetailHeaderView?.findViewById(R.id.tv_company_name) as TextView?
        detailView = jobDetailHeaderView?.findViewById(R.id.tv_content) as TextView?
        expiredTimeView = jobDetailHeaderView?.findViewById(R.id.tvExpiredTime) as TextView?
        companyLayout = jobDetailHeaderView?.findViewById(R.id.rl_company) as RelativeLayout?
        companyLogoView = jobDetailHeaderView?.findViewById(R.id.iv_company_logo) as ImageView?
        addressView = jobDetailHeaderView?.findViewById(R.id.tvAddress) as TextView?
        positionNumberView = jobDetailHeaderView?.findViewById(R.id.tv_position_number) as TextView?
        companyLabelView = jobDetailHeaderView?.findViewById(R.id.tv_company_label) as TextView?
        tagsListView = jobDetailHeaderView?.findViewById(R.id.tv_tags) as RecyclerView?
        degreeView = jobDetailHeaderView?.findViewById(R.id.tv_degree) as TextView?
        daysAWeekView = jobDetailHeaderView?.findViewById(R.id.tv_days_a_week) as TextView?
        canRegularView = jobDetailHeaderView?.findViewById(R.id.tv_can_regular) as TextView?
        advertisingLayout = jobDetailHeaderView?.findViewById(R.id.rl_advertising)
        hotChatIconView = jobDetailHeaderView?.findViewById(R.id.iv_hot_chat) as ImageView?
        hotChatQuestionView = jobDetailHeaderView?.findViewById(R.id.tv_hot_chat_question) as TextView?
        hotChatPeopleNumberView = jobDetailHeaderView?.findViewById(R.id.tv_hot_chat_people_number) as TextView?
        driver3View = jobDetailHeaderView?.findViewById(R.id.v_driver3)
        driver4View = jobDetailHeaderView?.findViewById(R.id.v_driver4)
        tagLayout = jobDetailHeaderView?.findViewById(R.id.ll_tag) as LinearLayout?
    }

    fun setAddressClickListener(onAddressClick: OnAddressClick) {
        addressClickListener = onAddressClick
    }

    /**
     * Returns the root inflated in init; it is the same view on every call.
     */
    fun getJobDetailHeader(): View? {
        return jobDetailHeaderView
    }

    fun setJobDetailData(data: JobDetailBean) {
        jobNameView?.setText(data.name)
        // A min_salary of 150 gives "≥150元/天".
        salaryView?.setText("≥" + data.min_salary + "元/天")

        cityView?.setText(data.city)
        companyNameView?.setText(data.company.name)
        if (data.detail.isEmpty()) {
            detailView!!.visibility = View.GONE
            driver3View!!.visibility = View.GONE
        }
        detailView?.setText(data.detail)


        if (data.expired_at.isEmpty()) {
            expiredTimeView!!.visibility = View.GONE
            driver3View!!.visibility = View.GONE
        }
        // take(10) keeps at most the first ten characters of expired_at, so a 19-character
        // timestamp shows only its first ten; shorter values pass through whole.
        expiredTimeView?.setText("截至时间: " + data.expired_at.take(10))
        // throttleFirst lets the first click through and drops any further clicks within one
        // second, so a double tap opens one company page.
        RxView.clicks(companyLayout!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    CompanyParticularsActivity.start(mContext, data.company.id)
                }
        // The address row and its divider are hidden when address is null or empty; otherwise the
        // text is shown.
        if (data.address != null && data.address!!.isNotEmpty()) {
            addressView?.setText(data.address)
        } else {
            addressView!!.visibility = View.GONE
            driver4View!!.visibility = View.GONE
        }
        RxView.clicks(addressView!!)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {

                    addressClickListener?.onAddressClick()
                }
        // The 5 dp corner radius is converted to pixels for the current screen before Glide rounds
        // the logo; white is shown while loading and on failure.
        val transformation = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5.0f))

        Glide.with(mContext)
                .load(data.company.logo)
                .bitmapTransform(transformation)
                .error(R.color.white)
                .placeholder(R.color.white)
                .into(companyLogoView)
        // The count is the size of nts, so a list of three gives "3位内推官可选" and a null list gives
        // 0.
        if (data.nts == null) {
            positionNumberView?.setText("0位内推官可选")
        } else {
            positionNumberView?.setText("" + data.nts!!.size + "位内推官可选")
        }
        // Joins trade_name and worker_num with "/" only when both are non-empty: "A" and "B" give
        // "A/B", only one gives that one alone, neither gives an empty label.
        var str = ""

        if (data.company.trade_name != null) str += data.company.trade_name
        if (data.company.trade_name != null && data.company.trade_name != "") {
            if (data.company.worker_num != null && data.company.worker_num != "") {
                str += "/"
            }
        }

        if (data.company.worker_num != null && data.company.worker_num != "") {
            str += data.company.worker_num
        }


        companyLabelView?.setText(str)

        if (data.company != null) {
            // Tags are shown only when the company has a non-null tag string; the city falls back
            // to an empty string when null.
            if (data.company.tags != null) {
                val tags = data.company.tags!!
                var city = ""
                city = data.city ?: ""
                initFlowLayoutView(tags, city)
            }
        }


        // Values of degree other than 0 to 3 keep the default label.
        var degree1 = "学历不限"
        when (data.degree) {
            0 -> degree1 = "大专及以上"
            1 -> degree1 = "本科及以上"
            2 -> degree1 = "研究生及以上"
            3 -> degree1 = "博士及以上"
        }
        degreeView!!.text = degree1
        // Zero hides the row; 1 to 7 pick a label and show it; any other value leaves the text
        // empty but the row visible.
        if (data.days_a_week == 0) {
            daysAWeekView!!.visibility = View.GONE
        } else {
            var days = ""
            when (data.days_a_week) {
                1 -> days = "每周最少一天"
                2 -> days = "每周最少二天"
                3 -> days = "每周最少三天"
                4 -> days = "每周最少四天"
                5 -> days = "每周最少五天"
                6 -> days = "每周最少六天"
                7 -> days = "每周最少七天"
            }
            daysAWeekView!!.text = days
            daysAWeekView!!.visibility = View.VISIBLE
        }
        // Any non-zero can_regular shows the label.
        if (data.can_regular == 0)
            canRegularView!!.visibility = View.GONE
        else {
            canRegularView!!.text = "可转正"
            canRegularView!!.visibility = View.VISIBLE
        }

    }

    /**
     * Each call installs a new FlowLayoutManager and adapter, replacing the previous ones on
     * tagsListView.
     */
    private fun initFlowLayoutView(tags: String, city: String) {
        var mTagList = ArrayList<String>()
        // Splits on commas and drops only trailing empty pieces: "a,b,," gives [a, b], "a,,b"
        // keeps the middle empty entry, and an empty string gives an empty list.
        val arr = tags.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        mTagList.addAll(arr)

        val flowLayoutManager = FlowLayoutManager()

        tagsListView!!.layoutManager = flowLayoutManager

        val positionTagAdapter = PositionTagAdapter(mContext, R.layout.item_tags_list, mTagList, false)
        positionTagAdapter.setShowBottomLine(true)
        tagsListView!!.adapter = positionTagAdapter
    }

    fun setAdvertising(adList: List<AdvertisingBean>) {
        // Only the first entry of adList is used; an empty list hides the whole advertising block.
        if (adList.isNotEmpty()) {
            advertisingLayout!!.visibility = View.VISIBLE
            val transformation = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5.0f))

            Glide.with(mContext)
                    .load(adList[0].data.image)
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_hot_chat)
                    .placeholder(R.mipmap.ico_hot_chat)
                    .into(hotChatIconView)
            hotChatQuestionView!!.text = adList[0].data.title
            hotChatPeopleNumberView!!.text = adList[0].data.content
            // The icon stays hidden when the first entry's image is null or empty, even though
            // Glide was still asked to load it.
            hotChatIconView!!.visibility = if (adList[0].data.image != null && adList[0].data.image!!.isNotEmpty()) View.VISIBLE else View.GONE
            RxView.clicks(advertisingLayout!!)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe {

                        // The click opens the web page for the whole first AdvertisingBean,
                        // throttled to one click per second like the other clicks.
                        AdvertisingWebActivity.startFromAdvertising(mContext, adList[0])
                    }
        } else {
            advertisingLayout!!.visibility = View.GONE
        }
    }


    /**
     * Implemented by the host to react to taps on the address row.
     */
    interface OnAddressClick {
        fun onAddressClick()
    }
}
