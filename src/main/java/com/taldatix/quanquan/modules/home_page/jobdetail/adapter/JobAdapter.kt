/*
 * Binds each HomeFirstBean to a recycled row: the position title and salary, the first
 * recommender's details and quota progress, the help button's state based on expiry, the collect
 * icon, the company logo and the tag list. Clicks on the collect area, the avatar and the help
 * button are throttled to the first click per second. Collect and help clicks go to the listeners
 * stored by the two setters; avatar clicks open a details screen. Many views are cleared or
 * restored on each bind so that a recycled holder doesn't keep the previous row's values.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager
import com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter.PositionTagAdapter
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ImageUtils
import com.taldatix.quanquan.utils.ToolsUtils
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.baseproject.widget.UserAvatarView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.Arrays
import java.util.concurrent.TimeUnit

class JobAdapter(context: Context?, layoutId: Int, datas: MutableList<HomeFirstBean>?) : CommonAdapter<HomeFirstBean>(context, layoutId, datas) {

    /**
     * Null until setCollectActionClickListener is called, and notifyCollectClick checks for it, so
     * collect clicks before then are ignored.
     */
    private var onCollectActionListener: OnCollectActionListener ?= null
    /**
     * Null until setOnToChatClickListener is called; notifyToChatClick uses a safe call, so help
     * clicks before then do nothing.
     */
    private var onToChatClick:OnToChatClick?=null


    interface OnCollectActionListener {
        /**
         * The holder is passed along with the position, so an implementer can reach the row's
         * views directly.
         */
        fun onCollectClick(position: Int, holder: ViewHolder)
    }

    interface OnToChatClick {
        fun onToChatClick(position: Int)
    }

    override fun convert(holder: ViewHolder?, t: HomeFirstBean?, position: Int) {
        // Both arguments are asserted non-null, so a null holder or item throws a
        // NullPointerException here.
        convertItem(holder!!, t!!, position)
    }

    protected fun convertItem(holder: ViewHolder, t: HomeFirstBean, position: Int) {
        val company = t.company
        // With a company this gives "shortname-name", for example "A-Dev" for shortname "A" and
        // name "Dev"; without a company it is the name alone.
        holder.setText(R.id.tv_position_name, (if (company != null) company.shortname + "-" else "") + t.name)
        // A null max_salary shows "≥min元/天". Otherwise the range is shown, so 100 and 200 give
        // "100-200元/天".
        if (t.max_salary == null){
            val tv_position_salary = holder.getTextView(R.id.tv_position_salary)
            tv_position_salary.text = ("≥"+ t.min_salary +"元/天")
        }else {
            val tv_position_salary = holder.getTextView(R.id.tv_position_salary)
            tv_position_salary.text = (t.min_salary +"-"+ t.max_salary +"元/天")
        }
        holder.setText(R.id.tvCity, t.city)
        // The recommender views are filled only when nts is non-empty. Otherwise their texts are
        // cleared so a recycled holder doesn't show the previous row's values.
        if (t.nts.size > 0) {
            val nts = t.nts
            val nt = nts.get(0)
            holder.setText(R.id.tv_interpolate_officer_name, nt.user.name)
            holder.setText(R.id.tv_introduce, "“" + nt.nt_bio + "”")
            holder.setText(R.id.tv_interpolate_officer_name, nt.user.nickname)
            val pivot = nt.pivot
            // With number 5 and use_number 2, the texts read "/5" and "2", and the seekbar gets
            // max 5 and progress 2.
            holder.setText(R.id.tv_seekbar_max, "/" + pivot.number)
            holder.setText(R.id.tv_seekBar_now_value, pivot.use_number.toString())
            val pro_seekBar = holder.getView<RectangleRadioSeekBar>(R.id.pro_seekBar)
            pro_seekBar.progressMax = pivot.number
            pro_seekBar.progressNow = pivot.use_number
            // The remaining count is number minus use_number, so the same example gives 3.
            holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩" + (pivot.number - pivot.use_number) + "个内推名额")
            ImageUtils.loadCircleUserHeadPic(nt.user, holder.getView<UserAvatarView>(R.id.iv_head))
            // School and specialty are cleared first, so they stay empty when education or
            // intention is missing.
            holder.setText(R.id.tv_interpolate_officer_school, "")
            holder.setText(R.id.tv_interpolate_officer_special, "")
            if (nt.education != null) {
                // Only the first education entry is shown.
                if (nt.education!!.size > 0) {
                    val nte = nt.education!!.get(0)
                    holder.setText(R.id.tv_interpolate_officer_school, nte.collegeName + "校友")
                }
            }
            if (nt.intention != null) {
                val nti = nt.intention!!
                holder.setText(R.id.tv_interpolate_officer_special, nti.intention + "内推官")
            }
        } else {
            holder.setText(R.id.tv_interpolate_officer_name, "")
            holder.setText(R.id.tv_introduce, "")
            holder.setText(R.id.tv_seekbar_max, "")
            holder.setText(R.id.tv_seekBar_now_value, "")
            holder.setText(R.id.tv_residue_interpolate_number, "")
            holder.setText(R.id.tv_interpolate_officer_school, "")
            holder.setText(R.id.tv_interpolate_officer_special, "")
            holder.getView<RectangleRadioSeekBar>(R.id.pro_seekBar).progressNow = 0
        }

        // When the deadline is not after now, the help button gets the finished background, is
        // disabled and shows the "interpolated" label. Otherwise it stays enabled with the help
        // label. The layout's original background is kept in a tag and restored for a live job.
        val notAfterNow = SpecialDetailsAdapter.isNotAfterNow(t.expired_at)
        val cbHelp = holder.getView<View>(R.id.cb_help_interpolate) as CheckBox
        // The tag is written only on the view's first bind, so it holds the layout's own drawable
        // before this adapter replaces it. Later binds reuse that saved drawable.
        if (cbHelp.getTag(R.id.cb_help_interpolate) == null) cbHelp.setTag(R.id.cb_help_interpolate, cbHelp.background)
        if (notAfterNow) {
            (holder.getView<View>(R.id.cb_help_interpolate) as CheckBox).background = context.resources.getDrawable(R.drawable.bg_interpolate_radius)
        } else {
            // A live job gets the saved layout background back, undoing the finished background a
            // recycled view may carry.
            cbHelp.background = cbHelp.getTag(R.id.cb_help_interpolate) as Drawable?
        }
        holder.getView<View>(R.id.cb_help_interpolate).isEnabled = (!notAfterNow)
        (holder.getView<View>(R.id.cb_help_interpolate) as CheckBox).text = if ((!notAfterNow)) mContext.getString(R.string.help_interpolate) else mContext.getString(R.string.interpolated)



        // The icon follows isHas_collect as of this bind; the click handler below only notifies
        // the listener.
        holder.getImageViwe(R.id.iv_collect).setImageResource(if (t.isHas_collect) R.mipmap.ico_btn_collected else R.mipmap.ico_btn_collect)
        val rl_collect = holder.getView<View>(R.id.rl_collect)
        bindCollectClick(holder, rl_collect, position)


        // The avatar click opens details for the first recommender. openInterpolateDetails returns
        // early when nts is empty.
        RxView.clicks(holder.getView<View>(R.id.iv_head)).throttleFirst(1, TimeUnit.SECONDS).subscribe { openInterpolateDetails(t) }



        // The logo is drawn with 5dp rounded corners, and white is shown while it loads and on
        // error.
        if (t.company != null) {
            val cornerTransform = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5f))
            Glide.with(mContext)
                    .load(t.company.logo)
                    .bitmapTransform(cornerTransform)
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .into(holder.getImageViwe(R.id.iv_company_logo))
        }
        // The position is captured at bind time and passed to the help-button listener.
        RxView.clicks(holder.getView<View>(R.id.cb_help_interpolate)).throttleFirst(1, TimeUnit.SECONDS).subscribe { notifyToChatClick(position) }
        // The tag list is built only when both company and tags are non-null.
        if (t.company != null) {
            if (t.company.tags != null) {
                init(position, holder, t)
            }
        }

    }


    private fun init(position: Int, holder: ViewHolder, t: HomeFirstBean) {
        val tagsList = t.company.tags
        // The tags value is turned into text and split on commas, dropping trailing empty pieces,
        // so "a,b," gives two items.
        val items = tagsList.toString().split(",".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()
        val layoutManager = MyLayoutManager()
        var rv_tagsList = holder.getView<RecyclerView>(R.id.rvTagsList)
        rv_tagsList.layoutManager = layoutManager
        // A new layout manager and a new tag adapter are set on each bind, replacing whatever the
        // recycled row held.
        val tagAdapter = PositionTagAdapter(context, R.layout.item_tags_list, Arrays.asList(*items), 10F)
        rv_tagsList.adapter = tagAdapter

    }

    private fun notifyToChatClick(position: Int) {
        onToChatClick?.onToChatClick(position)
    }



    /**
     * Uses the first entry of nts. Does nothing when nts is empty.
     */
    private fun openInterpolateDetails(t: HomeFirstBean) {
        if (t.nts.isEmpty()) return
        InterpolateDetailsActivity.start(mContext, t.nts.get(0).id)
    }

    fun setCollectActionClickListener(collectActionClickListener: OnCollectActionListener) {
        this.onCollectActionListener = collectActionClickListener
    }

    fun setOnToChatClickListener(onToChatClick: OnToChatClick) {
        this.onToChatClick = onToChatClick
    }

    private fun bindCollectClick(holder: ViewHolder, view: View, position: Int) {
        // Each call adds a subscription to the view's clicks that passes through only the first
        // click per second. The holder goes to the listener along with the position.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe { notifyCollectClick(position, holder) }
    }

    private fun notifyCollectClick(position: Int, holder: ViewHolder) {
        // With no listener set, the click is dropped.
        if (onCollectActionListener != null) {
            onCollectActionListener!!.onCollectClick(position, holder)
        }
    }

}
