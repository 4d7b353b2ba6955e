/*
 * Shows each CircleAllBean name as one row of a list and colours exactly one row as selected. The
 * selected row is the one whose adapter position equals selectPos, and setSelectPos is the only
 * way to change it.
 */
package com.taldatix.quanquan.modules.circle.category.adapter

import android.content.Context
import android.widget.LinearLayout
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 分类的适配器
 */
class LeftAdapter(context: Context?, layoutId: Int, datas: MutableList<CircleAllBean>) : CommonAdapter<CircleAllBean>(context, layoutId, datas) {

    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectPos.
     */
    private var selectPos: Int = 0

    override fun convert(holder: ViewHolder?, t: CircleAllBean?, position: Int) {
        holder?.setText(R.id.tvLeftName, t?.name)
        // Compares against holder.adapterPosition rather than the position argument, and both
        // branches set the background so a recycled row never keeps the old highlight.
        if (selectPos == holder?.adapterPosition) {
            holder?.getView<LinearLayout>(R.id.llLeftBg)?.setBackgroundDrawable(mContext.resources.getDrawable(R.color.left_color))
        } else {
            holder?.getView<LinearLayout>(R.id.llLeftBg)?.setBackgroundDrawable(mContext.resources.getDrawable(R.color.white))
        }
    }

    /**
     * Only stores the position; rows are redrawn with the new highlight only when the adapter is
     * next notified.
     */
    fun setSelectPos(pos: Int) {
        selectPos = pos
    }
}
