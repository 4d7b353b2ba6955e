/*
 * Backs the left column of a two-column tag picker. Each row shows a TagCategoryBean name, with a
 * left_color background when it is the selected row and a white one otherwise. The selected index
 * lives in selectPos; callers set it through setSelectPos, and every bind reads it.
 */
package com.taldatix.quanquan.modules.circle.create.types.adapter

import android.content.Context
import android.widget.LinearLayout
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.TagCategoryBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * des:左边类型dapter
 */
class LeftTagAdapter(context: Context?, layoutId: Int, datas: MutableList<TagCategoryBean>) : CommonAdapter<TagCategoryBean>(context, layoutId, datas) {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private var selectPos = 0

    override fun convert(holder: ViewHolder?, t: TagCategoryBean?, position: Int) {
        convertTag(holder, t, position)
    }

    protected fun convertTag(holder: ViewHolder?, bean: TagCategoryBean?, position: Int) {
        holder?.setText(R.id.tvLeftName, bean?.name)
        // Compares against the holder's adapter position rather than the position argument.
        if (selectPos == holder?.adapterPosition) {
            holder.getView<LinearLayout>(R.id.llLeftBg).setBackgroundDrawable(mContext.resources.getDrawable(R.color.left_color))
        } else {
            holder?.getView<LinearLayout>(R.id.llLeftBg)?.setBackgroundDrawable(mContext.resources.getDrawable(R.color.white))
        }
    }
    /**
     * Only stores the index; rows change colour the next time they are bound.
     */
    fun setSelectPos(position: Int){
        selectPos=position
    }

}
