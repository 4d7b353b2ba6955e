/*
 * Backs the right column of the tag picker. Each row shows a UserTagBean tag name in one of two
 * styles: selected (bg_city_select, white text) or unselected (bg_circle_select, hint-coloured
 * text). Each bind decides the style by looking the tag up in pitchOnMap, which is keyed by tag id
 * as an Int and supplied by the caller through setPitchOnMap.
 */
package com.taldatix.quanquan.modules.circle.create.types.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.widget.TextView
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.UserTagBean
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * des:右边类型dapter
 */
class RightTagAdapter(context: Context?, layoutId: Int, list: MutableList<UserTagBean>?) : CommonAdapter<UserTagBean>(context, layoutId, list) {

    override fun convert(holder: ViewHolder?, t: UserTagBean?, position: Int) {
        convertTag(holder, t, position)
    }

    protected fun convertTag(holder: ViewHolder?, bean: UserTagBean?, position: Int) {
        holder?.setText(R.id.tvRightName, bean?.tagName)
        // A tag counts as selected only when the map holds true for its id; a null id, a missing
        // key or false all give the unselected style. The id is narrowed with toInt, so an id of 7
        // looks up key 7.
        if (pitchOnMap[bean?.id?.toInt()] == true){
            holder?.getView<TextView>(R.id.tvRightName)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_city_select))
            holder?.getView<TextView>(R.id.tvRightName)?.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        }else{
            holder?.getView<TextView>(R.id.tvRightName)?.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_circle_select))
            holder?.getView<TextView>(R.id.tvRightName)?.setTextColor(ContextCompat.getColor(mContext,R.color.general_for_hint))
        }
    }
    private var pitchOnMap: MutableMap<Int, Boolean> = HashMap()

    /**
     * Keeps the caller's map object itself, so later edits to that map show on the next bind.
     */
    fun setPitchOnMap(pitchOnMap: MutableMap<Int, Boolean>) {
        this.pitchOnMap = pitchOnMap
    }


}
