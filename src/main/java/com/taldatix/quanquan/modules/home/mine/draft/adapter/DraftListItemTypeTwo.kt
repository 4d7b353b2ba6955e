/*
 * Picks the video draft layout for any draft that carries a video, and loads that video's cover
 * with Glide after the base binding.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @Describe 草稿箱视频 item：a draft with a video shows its cover.
 */
class DraftListItemTypeTwo(context: Context) : DraftListBaseItem(context) {

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_draft_list_video
    }

    override fun isForViewType(item: DynamicDetailBeanV2, position: Int): Boolean {
        // DraftListItemTypeThree rejects drafts with a video, so the two types never both claim
        // one draft.
        return item.video != null
    }

    override fun convertItem(holder: ViewHolder, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        super.convertItem(holder, dynamicBean, lastT, position, itemCounts)
        val cover = holder.getView<ImageView>(R.id.iv_draft_video_cover)
        // A null draft, or a draft without a video, returns before any load and leaves the cover
        // untouched.
        val video = dynamicBean?.video ?: return
        // An unsent video is a local file, whose first frame is the cover; a sent one has its cover
        // on the server.
        val request = if (TextUtils.isEmpty(video.url)) Glide.with(mContext).load(video.glideUrl) else Glide.with(mContext).load(video.url)
        // The same default shape stands in while the image loads and when the load fails.
        request.placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(cover)
    }
}
