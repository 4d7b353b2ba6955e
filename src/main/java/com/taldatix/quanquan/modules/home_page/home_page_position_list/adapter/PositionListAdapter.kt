/*
 * Binds each HomeFirstBean into one row of a position list: title, city, daily salary, the first
 * referrer's profile and quota, a help button that depends on expiry, the collect icon, the
 * company logo and the company's comma-separated tags. The CommonAdapter base calls convert for
 * each bound position. Convert rewrites the row's views and attaches click handlers that report
 * the row position to the host. The host registers two listeners through the setters, one for
 * collect clicks and one for help-button clicks. Both are read only when a click happens, so they
 * can be set before or after binding, and without a listener the click does nothing.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.CheckBox

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.nt.HomeFirstBean
import com.taldatix.quanquan.modules.chance.special_details.SpecialDetailsAdapter
import com.taldatix.quanquan.modules.circle.category.adapter.MyLayoutManager
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity
import com.taldatix.quanquan.modules.home_page.jobdetail.adapter.JobAdapter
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

class PositionListAdapter : CommonAdapter<HomeFirstBean> {

    /**
     * Receives collect clicks from subscribeCollectClick; it stays null until
     * setCollectActionClickListener is called, and while null those clicks are dropped.
     */
    private var collectActionListener: OnCollectActionListener? = null
    /**
     * Typed with JobAdapter's OnToChatClick rather than the interface nested in this class, so
     * callers must pass that one.
     */
    private var toChatClickListener: JobAdapter.OnToChatClick? = null

    constructor(context: Context?, layoutId: Int, datas: List<HomeFirstBean>?) : super(context, layoutId, datas) {}

    override fun convert(holder: ViewHolder, t: HomeFirstBean, position: Int) {
        val company = t.company
        // With a company the title reads "shortname-name", for example "ABC" and "Intern" give
        // "ABC-Intern"; without one it is just the name.
        holder.setText(R.id.tv_position_name, (if (company != null) company.shortname + "-" else "") + t.name)
        holder.setText(R.id.tvCity, t.city)
        // A null max_salary means an open-ended range: min "200" gives "≥200元/天", while min "200"
        // and max "300" give "200-300元/天".
        if (t.max_salary == null) {
            val textView = holder.getTextView(R.id.tv_position_salary)
            textView.text = "≥" + t.min_salary + "元/天"
        } else {
            val textView = holder.getTextView(R.id.tv_position_salary)
            textView.text = t.min_salary + "-" + t.max_salary + "元/天"
        }
        // Every referrer field comes from the first NTSBean only; with an empty nts list these
        // views are cleared and the avatar is hidden.
        holder.getView<View>(R.id.iv_head).visibility = if (t.nts.size > 0) View.VISIBLE else View.INVISIBLE
        if (t.nts.size > 0) {
            holder.setText(R.id.tv_interpolate_officer_name, (t.nts[0] as NTSBean).user.name)
            holder.setText(R.id.tv_introduce, "“" + (t.nts[0] as NTSBean).nt_bio + "”")
            holder.setText(R.id.tv_interpolate_officer_name, (t.nts[0] as NTSBean).user.nickname)
            // Quota values come from the pivot. With number 10 and use_number 3 the row shows
            // "/10" and "3", and the seek bar runs 3 of 10.
            holder.setText(R.id.tv_seekbar_max, "/" + (t.nts[0] as NTSBean).pivot.number)
            holder.setText(R.id.tv_seekBar_now_value, (t.nts[0] as NTSBean).pivot.use_number.toString() + "")
            val pro = holder.getView<RectangleRadioSeekBar>(R.id.pro_seekBar)
            pro.progressMax = (t.nts[0] as NTSBean).pivot.number
            pro.progressNow = (t.nts[0] as NTSBean).pivot.use_number
            // The remaining count is number minus use_number, so 10 and 3 read "本职位还剩7个内推名额".
            holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩" + ((t.nts[0] as NTSBean).pivot.number - (t.nts[0] as NTSBean).pivot.use_number) + "个内推名额")
            ImageUtils.loadCircleUserHeadPic((t.nts[0] as NTSBean).user, holder.getView<UserAvatarView>(R.id.iv_head))
            // School and specialty are blanked first so that a recycled row cannot keep the
            // previous item's text when education or intention is missing.
            holder.setText(R.id.tv_interpolate_officer_school, "")
            holder.setText(R.id.tv_interpolate_officer_special, "")
            if ((t.nts[0] as NTSBean).education != null) {
                if ((t.nts[0] as NTSBean).education.size > 0) {
                    val education = (t.nts[0] as NTSBean).education[0]
                    // Only the first education entry is shown, as its collegeName followed by
                    // "校友".
                    holder.setText(R.id.tv_interpolate_officer_school, (education as NTSBean.EducationBean).collegeName + "校友")
                }
            }
            if ((t.nts[0] as NTSBean).intention != null) {
                val intention = (t.nts[0] as NTSBean).intention
                holder.setText(R.id.tv_interpolate_officer_special, (intention as NTSBean.IntentionBean).intention + "内推官")
            }
        } else {
            holder.setText(R.id.tv_interpolate_officer_name, "")
            holder.setText(R.id.tv_introduce, "")
            holder.setText(R.id.tv_seekbar_max, "")
            holder.setText(R.id.tv_seekBar_now_value, "")
            holder.getView<RectangleRadioSeekBar>(R.id.pro_seekBar).progressNow = 0
            holder.setText(R.id.tv_residue_interpolate_number, "")
            holder.setText(R.id.tv_interpolate_officer_school, "")
            holder.setText(R.id.tv_interpolate_officer_special, "")
        }
        // An expired posting turns the help button into a disabled "interpolated" label. Only the
        // background is set in the expired branch; the layout's original background is kept in a
        // tag and restored for a live posting.
        val expired = SpecialDetailsAdapter.isNotAfterNow(t.expired_at)
        val cbHelp = holder.getView<View>(R.id.cb_help_interpolate) as CheckBox
        // The tag is keyed by the view id and written only while it is empty. It therefore
        // captures the layout background once, never the expired drawable set on a later bind.
        if (cbHelp.getTag(R.id.cb_help_interpolate) == null) cbHelp.setTag(R.id.cb_help_interpolate, cbHelp.background)
        if (expired) {
            (holder.getView<View>(R.id.cb_help_interpolate) as CheckBox).background = context.resources.getDrawable(R.drawable.bg_interpolate_radius)
        } else {
            cbHelp.background = cbHelp.getTag(R.id.cb_help_interpolate) as Drawable?
        }
        // A disabled button does not dispatch clicks, so the help listener below is reached only
        // for postings that have not expired.
        holder.getView<View>(R.id.cb_help_interpolate).isEnabled = !expired
        (holder.getView<View>(R.id.cb_help_interpolate) as CheckBox).text = if (expired) mContext.getString(R.string.interpolated) else mContext.getString(R.string.help_interpolate)
        // The icon shows the item's stored collect state; the host's collect callback gets the
        // holder so it can update this icon itself.
        holder.getImageViwe(R.id.iv_collect).setImageResource(if (t.isHas_collect) R.mipmap.ico_btn_collected else R.mipmap.ico_btn_collect)
        // A new throttled subscription is made on every bind, and it captures the position passed
        // to this bind.
        subscribeCollectClick(holder, holder.getView<View>(R.id.rl_collect), position)
        // Opens the referrer details for the first NTSBean's id; with an empty nts list the click
        // does nothing.
        holder.getView<View>(R.id.iv_head).setOnClickListener {
            if (t.nts.size > 0) {
                InterpolateDetailsActivity.start(mContext, (t.nts[0] as NTSBean).id)
            }
        }
        if (t.company != null) {
            // Rounds the logo corners by 5dp converted to pixels, with white as both the
            // placeholder and the error image.
            val transformation = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext,5F))
            Glide
                    .with(mContext)
                    .load(t.company.logo)
                    .bitmapTransform(transformation)
                    .error(R.color.white)
                    .placeholder(R.color.white)
                    .into(holder.getImageViwe(R.id.iv_company_logo))
        }
        holder.getView<View>(R.id.cb_help_interpolate).setOnClickListener {
            if (toChatClickListener != null) {
                // Only the position is forwarded; the host looks up the item itself.
                toChatClickListener!!.onToChatClick(position)
            }
        }
        if (t.company != null) {
            if (t.company.tags != null) {
                val tagArr1 = t.company.tags
                // Splits the tags on commas and drops trailing empty pieces, so "a,b," gives
                // ["a","b"], while "a,,b" keeps the empty middle entry.
                val tagArr = tagArr1.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Each bind installs a fresh layout manager and tag adapter on the row's nested
                // list.
                val myLayoutManager = MyLayoutManager()
                val rv_tags = holder.getView<RecyclerView>(R.id.rv_tags)
                rv_tags.layoutManager = myLayoutManager
                val tagsListAdapter = PositionTagAdapter(context, R.layout.item_tags_list, Arrays.asList(*tagArr))
                rv_tags.adapter = tagsListAdapter
            }
        }
    }

    fun setCollectActionClickListener(collectActionClickListener: OnCollectActionListener) {
        collectActionListener = collectActionClickListener
    }

    fun setOnToChatClickListener(onToChatClick: JobAdapter.OnToChatClick) {
        toChatClickListener = onToChatClick
    }


    /**
     * Implemented by the host to toggle collection for the clicked row, using the holder to
     * refresh that row's views.
     */
    interface OnCollectActionListener {
        fun onCollectClick(position: Int, holder: ViewHolder)
    }

    /**
     * 帮他内推
     */
    interface OnToChatClick {
        fun onToChatClick(position: Int)
    }

    /**
     * throttleFirst passes on the first click in each one-second window and drops the rest, so a
     * quick double tap sends only one collect request.
     */
    private fun subscribeCollectClick(holder: ViewHolder, view: View, position: Int) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (collectActionListener != null) {
                        collectActionListener!!.onCollectClick(position, holder)
                    }
                }
    }

}
