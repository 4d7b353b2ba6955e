/*
 * Binds resume entries to RecyclerView rows, showing the name, a formatted update time, an
 * attachment label, a default-resume badge and a preview image. Glide falls back to
 * image_default_resume when the preview fails to load. Taps on a row's more-action icon go to a
 * single registered OnMoreActionClickListener, which receives the row's adapter position and
 * attachment flag.
 */
package com.taldatix.quanquan.modules.resume.adapter

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.resume.ResumeListBean
import com.taldatix.quanquan.utils.DateUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ResumeAdapter(context: Context, layoutId: Int, datas: MutableList<ResumeListBean.DataBean>)
    : CommonAdapter<ResumeListBean.DataBean>(context, layoutId, datas) {

    /**
     * Optional: if no listener is set, taps on the more-action icon do nothing.
     */
    private var onMoActionClick: OnMoreActionClickListener? = null
    fun setOnMoreActionClickLister(onMoreActionClickListener: OnMoreActionClickListener) {
        this.onMoActionClick = onMoreActionClickListener
    }

    override fun convert(holder: ViewHolder, resumeList: ResumeListBean.DataBean, position: Int) {

        holder.setText(R.id.titleTextId, resumeList.resume_name)
         holder.setText(R.id.tvUpdateTime, "更新时间:" + DateUtils.getDateByTime(resumeList.update_time))
        //是否有附件
         when (resumeList.type) {
           2 ->{
               // 有附件
               holder.getTextView(R.id.tvImageAttachment).visibility = View.VISIBLE
               // Type 2 also sets the bean's attachment field during binding, while type 1 leaves
               // that field unchanged.
               resumeList.attachment = true
           }
             1 ->{
                 // 无附件
                 holder.getTextView(R.id.tvImageAttachment).visibility = View.GONE
             }

        }
        // The badge shows only when is_default equals 1; any other value hides it.
        when (resumeList.is_default) {
            1 ->{
                //是默认简历
                holder.getImageViwe(R.id.imageDefault).visibility = View.VISIBLE
            }
            else ->{
                //不是默认简历
                holder.getImageViwe(R.id.imageDefault).visibility = View.GONE
            }
        }
        holder.setOnClickListener(R.id.imageMoreAction, {
                if (onMoActionClick != null) {
                    // adapterPosition is read when the tap happens rather than taken from the
                    // bound position, so the reported index matches the row's current place in the
                    // adapter.
                    onMoActionClick!!.onMoreActionClick(holder.adapterPosition, resumeList.isAttachment)
                }
            })

        //加载图片
        Glide.with(context)
                .load(resumeList.firstPreview)
                .error(R.mipmap.image_default_resume)
                .into(holder.getImageViwe(R.id.imageResume))

    }

    interface OnMoreActionClickListener {
        fun onMoreActionClick(position: Int, isAttachment: Boolean)
    }
}
