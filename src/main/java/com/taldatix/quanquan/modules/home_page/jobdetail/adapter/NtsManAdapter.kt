/*
 * Binds each NTSBean to a list row for a referral officer: name, quoted intro, referral count,
 * school, specialty, avatar, and a bar of used versus total referral slots for the job. Tapping a
 * row reports its position through the OnSelectNst listener and stores it in selectPosition, which
 * picks the checked or unchecked icon when rows bind. One CompanyBean supplies the logo for every
 * row, so setCompanyBean must be called before any row binds. Tapping the avatar opens the
 * officer's details screen with the bean's id.
 */
package com.taldatix.quanquan.modules.home_page.jobdetail.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.NTSBean
import com.taldatix.quanquan.data.beans.nt.CompanyBean
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ImageUtils
import com.taldatix.quanquan.utils.ToolsUtils
import com.taldatix.quanquan.widget.seekbar.RectangleRadioSeekBar
import com.zhiyicx.baseproject.widget.UserAvatarView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class NtsManAdapter(context: Context?, layoutId: Int, datas: List<NTSBean>?) :
        CommonAdapter<NTSBean>(context, layoutId, datas) {

    /**
     * Optional; when it is unset, a tap still updates selectPosition but notifies no one.
     */
    private var onSelectNst: OnSelectNst? = null
    /**
     * Position of the tapped row. The start value of -1 matches no row, so every row shows the
     * unchecked icon until a tap.
     */
    private var selectPosition = -1
    /**
     * Shared by all rows for the logo and dereferenced with !! at bind time.
     */
    private var mCompany: CompanyBean? = null
    /**
     * Delegates to convertItem. The parameter t is already non-null by type, so its !! cannot
     * throw.
     */
    override fun convert(holder: ViewHolder, t: NTSBean, position: Int) {
        convertItem(holder, t!!, position)
    }

    fun setOnSelectNtsListener(onSelectClick: OnSelectNst) {
        this.onSelectNst = onSelectClick
    }
    fun setCompanyBean(company:CompanyBean){
        mCompany = company
    }
    protected fun convertItem(holder: ViewHolder, t: NTSBean, position: Int) {
        val ivSelectNts: ImageView = holder.getImageViwe(R.id.ivSelectNts)
        val llNtPeople: LinearLayout = holder.getView<View>(R.id.ll_nt_people) as LinearLayout
        ivSelectNts.visibility = View.VISIBLE
        // The listener captures this bind's position, so a recycled view reports the position from
        // its latest bind.
        llNtPeople.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onSelectNst?.onSelectNst(position)
                selectPosition = position
            }
        })
        // The icon reflects selectPosition as it stands when this row binds.
        if (selectPosition == position) {
            ivSelectNts.setImageResource(R.mipmap.ico_pitch_on)
        } else {
            ivSelectNts.setImageResource(R.mipmap.ico_pitch)
        }
        val userBean = t.user
        holder.setText(R.id.tv_interpolate_officer_name, userBean.name)
        holder.setText(R.id.tv_introduce, "“" + userBean.intro + "”")
        holder.setText(R.id.tv_interpolate_people_number, t.nt_num.toString() + "")
        val nts_jobBean = t.pivot
        // Total slots for the job feed the "/max" label, the bar maximum and the remaining count
        // below.
        holder.setText(R.id.tv_seekbar_max, "/" + nts_jobBean.number)
        holder.setText(R.id.tv_seekBar_now_value, nts_jobBean.use_number.toString() + "")
        val rectangleRadioSeekBar = holder.getView<RectangleRadioSeekBar>(R.id.pro_seekBar)
        rectangleRadioSeekBar.setProgressMax(nts_jobBean.number)
        rectangleRadioSeekBar.setProgressNow(nts_jobBean.use_number)
        // With number 10 and use_number 3, the bar shows 3 of 10, the labels read "3" and "/10",
        // and the text states that 7 slots remain. Nothing is clamped, so a use_number above
        // number gives a negative count.
        holder.setText(R.id.tv_residue_interpolate_number, "本职位还剩" + (nts_jobBean.number - nts_jobBean.use_number) + "个内推名额")
        val nts_intentionBean = t.intention
        holder.setText(R.id.tv_interpolate_officer_special, nts_intentionBean.intention + "内推官")
        ImageUtils.loadCircleUserHeadPic(t.user, holder.getView(R.id.iv_head))
        // The click captures this row's bean t, so it opens the details for the bean bound last.
        holder.getView<UserAvatarView>(R.id.iv_head).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                InterpolateDetailsActivity.start(mContext,t.id)
            }

        })
        // Only the first education entry is shown; with none, the school text is cleared.
        if (t.education != null && t.education.size > 0) {
            val nts_educationBean = t.education.get(0)
            holder.setText(R.id.tv_interpolate_officer_school, nts_educationBean.collegeName + "校友")
        } else {
            holder.setText(R.id.tv_interpolate_officer_school, "")
        }
        // Builds a 5 dp corner radius, converted to pixels, for the logo.
        val cornerTransform = CornerTransform(
                mContext, ToolsUtils.dpToPixel(mContext, 5.0f))
        // White shows while loading and on error. This line throws if setCompanyBean was not
        // called first.
        Glide.with(mContext).load(mCompany!!.logo).bitmapTransform(cornerTransform).error(R.color.white).placeholder(R.color.white).into(
                holder.getImageViwe(R.id.iv_company_logo))
    }

    /**
     * Callback that receives the adapter position of the tapped row.
     */
    interface OnSelectNst {
        fun onSelectNst(position: Int)
    }
}
