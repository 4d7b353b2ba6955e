/*
 * Adapter for a RecyclerView list of resumes. Each row shows the resume's name, its completion
 * percentage and a tag for incomplete resumes. Taps on a row's more area are reported with that
 * resume's id to the single listener that was registered.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.nt.ResumeNtListBean.DataBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ChooseResumeAdapter(context: Context?, layoutId: Int, datas: MutableList<DataBean>?) : CommonAdapter<DataBean>(context, layoutId, datas) {


    private var onMoreClickListener: OnMoreClick? = null

    override fun convert(holder: ViewHolder, t: DataBean, position: Int) {
        holder.setText(R.id.tvResumeName, t.resume_name)
        // With a completion of 75, the row shows "75%".
        holder.setText(R.id.tvCompletion, t.completion.toString() + "%")
        // The tag is only shown for resumes below 80% completion
        if (t.completion >= 80) {
            // Both branches set visibility because rows are recycled. Without the else branch, a
            // reused row could keep GONE from an earlier item.
            holder.getView<TextView>(R.id.tvResumeTag).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.tvResumeTag).visibility = View.VISIBLE
        }
        // The click handler is replaced on every bind, so it always uses the current item's id.
        // The listener is read at click time, so one set after binding still works. If no listener
        // is set, the tap is ignored.
        holder.getView<View>(R.id.llMore).setOnClickListener {
            onMoreClickListener?.onMoreClick(t.id)
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setOnMoreClickListener(onMoreClick: OnMoreClick) {
        this.onMoreClickListener = onMoreClick
    }

    interface OnMoreClick {
        fun onMoreClick(resumeId: Int)
    }
}
