/*
 * A RecyclerView adapter that loads each string into the ivResume view with Glide, after prefixing
 * protocol-relative URLs with an https: scheme so the loader gets a complete URL.
 */
package com.taldatix.quanquan.modules.resume.adapter

import android.content.Context

import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class ImageAdapter : CommonAdapter<String> {

    constructor(context: Context, layoutId: Int, datas: List<String>) : super(context, layoutId, datas)

    override fun convert(holder: ViewHolder, t: String, position: Int) {
            Glide.with(context)
                    .load(getImageUrl(t))
                    .into(holder.getImageViwe(R.id.ivResume))
    }

    /**
     * @desc 以//开头的URL补上https:前缀
     */
    private fun getImageUrl(url: String): String {

        var url = url
        if (url.startsWith("//")) {
            url = "https:" + url
        }

        return url
    }
}
