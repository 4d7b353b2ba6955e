/*
 * Binds each CircleAllBean.Group in the right-hand circle list to a row. It shows the group name
 * and loads the avatar with Glide through a 3 dp CornerTransform, with ico_circle_head as
 * placeholder and error image. A tvToDetail tap is passed by row position to an optional
 * OnDetailClick, looked up when the tap happens.
 */
package com.taldatix.quanquan.modules.circle.choose.adapter

import android.content.Context
import android.widget.TextView
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.circle.CircleAllBean
import com.taldatix.quanquan.utils.CornerTransform
import com.zhiyicx.imsdk.utils.common.DeviceUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 右侧圈子列表
 */
class RightCircleAdapter(context : Context?, layoutId : Int, datas : List<CircleAllBean.Group>?) : CommonAdapter<CircleAllBean.Group>(context,layoutId,datas){

    private var onDetailClickListener : OnDetailClick? = null

    override fun convert(holder: ViewHolder, t: CircleAllBean.Group?, position: Int) {
        holder.apply {
            setText(R.id.tvCircleName, t?.name)

            getView<TextView>(R.id.tvToDetail).setOnClickListener { onDetailClickListener?.onDetailClick(position) }

            val context = this@RightCircleAdapter.context
            val radius = dpToPixel(context, 3f)
            val transformation = CornerTransform(context, radius)
            Glide.with(mContext)
                    .load(t?.avatar)
                    .bitmapTransform(transformation)
                    .error(R.mipmap.ico_circle_head)
                    .placeholder(R.mipmap.ico_circle_head)
                    .into(getImageViwe(R.id.ivCircleHead))
        }
    }

    fun setOnDetailClickListener(onDetailClick : OnDetailClick){
        onDetailClickListener = onDetailClick
    }

    /**
     * Converts dp to pixels using the screen's densityDpi, with 160 dpi as the one-to-one
     * baseline. For example, densityDpi 480 gives 480 / 160F = 3.0, so 3 dp becomes 9 px. Dividing
     * by 160F keeps the fraction for densities such as 420.
     */
    private fun dpToPixel(context: Context, dp: Float): Float {
        return DeviceUtils.getDisplayMetrics(context).densityDpi / 160F * dp
    }

    interface OnDetailClick {
        fun onDetailClick(position: Int)
    }
}
