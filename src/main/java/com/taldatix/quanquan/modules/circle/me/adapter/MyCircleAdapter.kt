/*
 * Binds each CircleInfo to a list row: the circle's name, its user count followed by a fixed
 * suffix, and its avatar loaded by Glide with rounded corners. The bundled circle icon shows while
 * the avatar loads and when loading fails.
 */
package com.taldatix.quanquan.modules.circle.me.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.CircleInfo
import com.taldatix.quanquan.utils.CornerTransform
import com.zhiyicx.imsdk.utils.common.DeviceUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class MyCircleAdapter(context: Context?, layoutId: Int, datas: MutableList<CircleInfo>?) :
        CommonAdapter<CircleInfo>(context, layoutId, datas) {
    override fun convert(holder: ViewHolder, data: CircleInfo, position: Int) {
        holder.setText(R.id.tvCircleName, data.name)
        holder.setText(R.id.tvCircleNum, "" + data.users_count + "人已关注")

        // The corner radius is 2.5dp converted to pixels, so it scales with screen density. A new
        // transform is built each time a row is bound.
        val rrivBookHead = CornerTransform(getContext(), dpToPixel(getContext(), 2.5f))
        //设置圆角弧度
        Glide.with(mContext)
                .load(data.avatar)
                .bitmapTransform(rrivBookHead)
                .placeholder(R.mipmap.ico_circle_head)//预设图
                .error(R.mipmap.ico_circle_head)//错误图
                .into(holder.getImageViwe(R.id.ivCircle))// 显示图片的ImageView
    }

    private fun dpToPixel(context: Context, dp: Float): Float {
        // Scales by densityDpi over the 160 dpi baseline: at 480 dpi, 2.5dp gives 2.5 × 3 = 7.5
        // pixels.
        return dp * (DeviceUtils.getDisplayMetrics(context).densityDpi / 160f)
    }
}
