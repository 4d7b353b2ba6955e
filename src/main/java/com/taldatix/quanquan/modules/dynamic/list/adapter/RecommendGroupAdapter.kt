/*
 * Binds the recommended-group grid. Each real group shows its name and a rounded avatar loaded by
 * Glide. An item flagged isLast instead shows the default layout over a fixed background drawable.
 * Both branches set the llDefault and ivBg visibility, so a recycled holder is reset whichever
 * state it showed before.
 */
package com.taldatix.quanquan.modules.dynamic.list.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.RecommendGroupListBean
import com.taldatix.quanquan.utils.CornerTransform
import com.zhiyicx.imsdk.utils.common.DeviceUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class RecommendGroupAdapter(context: Context, layoutId: Int, datas: MutableList<RecommendGroupListBean>)
    : CommonAdapter<RecommendGroupListBean>(context, layoutId, datas) {

    override fun convert(holder: ViewHolder, t: RecommendGroupListBean, position: Int) {
        if (!t.isLast){
            holder.setText(R.id.tvGroupName, t.name)
            holder.getView<LinearLayout>(R.id.llDefault).visibility = View.GONE
            // The corner radius is 2.5dp converted to pixels by the local helper below.
            val glideCornerTransform = CornerTransform(getContext(), dpToPixel(getContext(), 2.5F))
            Glide.with(mContext).load(t.avatar).bitmapTransform(glideCornerTransform).into(holder.getImageViwe(R.id.ivGroup))
            holder.getImageViwe(R.id.ivBg).visibility  = View.VISIBLE
        }else{
            holder.getView<LinearLayout>(R.id.llDefault).visibility = View.VISIBLE
            // The last item gets a drawable in place of an avatar, and the ivBg overlay is hidden.
            holder.getImageViwe(R.id.ivGroup).setImageDrawable(mContext.resources.getDrawable(R.drawable.bg_recommend_group))
            holder.getImageViwe(R.id.ivBg).visibility  = View.GONE
        }
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160. At 480 dpi, 2.5dp gives 7.5px.
     */
    private fun dpToPixel(context: Context, dp: Float): Float {
        val metrics = DeviceUtils.getDisplayMetrics(context)
        val fpixels = metrics.densityDpi / 160f
        return dp * fpixels
    }
}
