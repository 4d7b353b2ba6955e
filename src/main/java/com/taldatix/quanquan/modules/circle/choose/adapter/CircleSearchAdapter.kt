/*
 * Binds each CircleInfo in the search results to a row. It shows the name, loads the avatar with
 * Glide through a CornerTransform of 3 dp (falling back to ico_circle_head on error), and reports
 * taps on tvToDetail by row position to an optional OnDetailClick.
 */
package com.taldatix.quanquan.modules.circle.choose.adapter

import android.content.Context
import android.widget.TextView
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 圈子搜索
 */
class CircleSearchAdapter(context: Context?, layoutId: Int, datas: List<CircleInfo>?) : CommonAdapter<CircleInfo>(context,layoutId,datas) {

    /**
     * Stays null until setOnDetailClickListener is called; until then, taps on tvToDetail do
     * nothing.
     */
    private var onDetailClickListener : OnDetailClick? = null

    override fun convert(holder: ViewHolder, t: CircleInfo?, position: Int) {

        holder.apply {
            setText(R.id.tvCircleName, t?.name)

            // The listener field is read at tap time, so a callback set after rows are bound still
            // receives taps.
            getView<TextView>(R.id.tvToDetail).setOnClickListener { onDetailClickListener?.onDetailClick(position) }

            val radius = ToolsUtils.dpToPixel(this@CircleSearchAdapter.context, 3f)
            val transformation = CornerTransform(this@CircleSearchAdapter.context, radius)
            Glide.with(mContext)
                    .load(t?.avatar)
                    .error(R.mipmap.ico_circle_head)
                    .bitmapTransform(transformation)
                    .into(getImageViwe(R.id.ivCircleHead))
        }
    }

    fun setOnDetailClickListener(onDetailClick : OnDetailClick){
        onDetailClickListener = onDetailClick
    }

    interface OnDetailClick{
        fun onDetailClick(position: Int)
    }
}
