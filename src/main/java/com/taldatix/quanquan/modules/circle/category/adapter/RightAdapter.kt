/*
 * Shows the CircleAllBean.Group entries of one category as labels that can be marked selected. A
 * group counts as selected when its id appears in pitchOnList. Selected labels get bg_city_select
 * with white text, and the others get bg_circle_select with the hint colour.
 */
package com.taldatix.quanquan.modules.circle.category.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class RightAdapter(context: Context?, layoutId: Int, list: MutableList<CircleAllBean.Group>?) : CommonAdapter<CircleAllBean.Group>(context, layoutId, list) {

    /**
     * Holds group ids, not positions, despite the setter's name; it starts empty, so no label is
     * selected at first.
     */
    private var pitchOnList = ArrayList<Int>()

    /**
     * 设置圈子分类的Item
     */
    override fun convert(holder: ViewHolder?, group: CircleAllBean.Group?, position: Int) {
        holder?.setText(R.id.tvRightName, group?.name)
        // Is false for an empty list; a null group gives a null id, which matches no Int.
        val isSelect = pitchOnList.any { group?.id == it }
        if (isSelect) {
            holder?.getView<TextView>(R.id.tvRightName)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_city_select))
            holder?.getView<TextView>(R.id.tvRightName)?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            holder?.getView<TextView>(R.id.tvRightName)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_circle_select))
            holder?.getView<TextView>(R.id.tvRightName)?.setTextColor(ContextCompat.getColor(mContext, R.color.general_for_hint))
        }
    }

    /**
     * Keeps the caller's list itself instead of a copy, and triggers no redraw on its own.
     */
    fun setSelectPos(pitchOnList: ArrayList<Int>) {
        this.pitchOnList = pitchOnList
    }
}
