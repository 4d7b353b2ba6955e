/*
 * Binds one draft post into a RecyclerView row as an ItemViewDelegate. isForViewType picks this
 * delegate when the post's image list size equals getImageCounts(). convert then fills the author,
 * time, text and more button. Subclasses override the layout id and the image count to get one row
 * type per image count, and they call loadImage to fill each picture slot. Screen-based sizes are
 * computed once at construction and shared by those subclasses. A listener set through
 * setOnMoreActionListener receives more-button clicks by row position.
 */
package com.taldatix.quanquan.modules.home.mine.draft.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.taldatix.quanquan.utils.ImageUtils
import com.jakewharton.rxbinding.view.RxView
import com.zhiyicx.baseproject.impl.imageloader.glide.transformation.GlideStokeTransform
import com.zhiyicx.baseproject.widget.UserAvatarView
import com.zhiyicx.baseproject.widget.imageview.FilterImageView
import com.zhiyicx.baseproject.widget.textview.SpanTextViewWithEllipsize
import com.zhiyicx.common.utils.DeviceUtils
import com.zhiyicx.common.utils.DrawableProvider
import com.zhiyicx.common.utils.log.LogUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.concurrent.TimeUnit
import rx.functions.Action1

/**
 * @Describe 草稿箱基础 item
 */
open class DraftListBaseItem(context: Context) : ItemViewDelegate<DynamicDetailBeanV2> {
    protected var mContext: Context? = null
    /**
     * Stays 0 in this class, so the base delegate matches only posts whose image list is empty.
     */
    private var imageCounts: Int = 0
    private var moreActionListener: OnMoreActionListener? = null

    protected var mHightPixels: Int? = null
    protected var mDiverwith: Int? = null
    protected var mImageContainerWith: Int? = null
    protected var mImageMaxHeight: Int? = null
    /**
     * user clicks the more button
     * 点击更多按钮
     */

    interface OnMoreActionListener {
        fun onMoreClick(position: Int)
    }

    init {
        this.mContext = context

        mHightPixels = DeviceUtils.getScreenHeight(context)


        var marginhorizontal = context.resources.getDimensionPixelSize(R.dimen.dynamic_list_image_marginright) * 2
        mDiverwith = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        mImageContainerWith = DeviceUtils.getScreenWidth(context) - marginhorizontal
        // Caps the image container width at the dynamic_one_image_max_with dimension.
        mImageContainerWith = if (mImageContainerWith!! > context.resources.getDimensionPixelSize(R.dimen.dynamic_one_image_max_with)) context.resources.getDimensionPixelSize(R.dimen.dynamic_one_image_max_with) else mImageContainerWith
        // Keeps a 3:4 width-to-height ratio, so a 900 px container gives a 1200 px maximum height.
        mImageMaxHeight = mImageContainerWith!! * 4 / 3

    }

    override fun convert(holder: ViewHolder, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        convertItem(holder, dynamicBean, lastT, position, itemCounts)
    }

    override fun isForViewType(item: DynamicDetailBeanV2, position: Int): Boolean {
        return matchesImageCount(item, position)
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_draft_list_zero_image
    }

    open fun matchesImageCount(item: DynamicDetailBeanV2, position: Int): Boolean {
        // Every condition must hold: feed_mark is set, there is no video, images is non-null with
        // exactly the expected count, and there is no feedable or link. A post with a null image
        // list never matches, even when the expected count is 0.
        return item.feed_mark != null && item.video == null && item.images != null && item.images.size == getImageCounts() && item.feedable == null && item.link == null
    }

    protected open fun getImageCounts(): Int {
        return imageCounts
    }

    open fun convertItem(holder: ViewHolder, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?,
                         position: Int, itemCounts: Int) {
        // The more button is shown and wired on every bind, because holders are reused between
        // rows.
        LogUtils.d("text", dynamicBean.toString())
        holder.getView<View>(R.id.tvMore).visibility = View.VISIBLE
        bindMoreAction(holder.getView(R.id.tvMore), position)
        // Any post that is null or has anonymous other than 0 shows the fixed anonymous label and
        // the default avatar.
        if (dynamicBean != null && dynamicBean.anonymous == 0) {
            val userInfoBean = dynamicBean.userInfoBean
            holder.setText(R.id.tv_name, userInfoBean?.nickname)

            ImageUtils.loadCircleUserHeadPic(dynamicBean.userInfoBean, holder.getView(R.id.iv_headpic))
        } else {
            holder.setText(R.id.tv_name, "匿名")
            Glide.with(mContext).load(R.mipmap.man_woman).into((holder.getView(R.id.iv_headpic) as UserAvatarView).ivAvatar)
        }

        val created_at = dynamicBean?.created_at
        var timestr: String? = null
        if (dynamicBean != null) {
            if (created_at != null) {
                // For a value shaped like "yyyy-MM-dd HH:mm:ss", this drops the first five
                // characters (the year and its dash) and the last three (the colon and seconds),
                // leaving "MM-dd HH:mm". Strings shorter than eight characters throw.
                timestr = created_at.substring(5, created_at.length - 3)
            }
        }


        holder.setText(R.id.tv_time, timestr)

        val tv_content = holder.getView<SpanTextViewWithEllipsize>(R.id.tv_content)
        val body = dynamicBean?.feed_content
        val isHasContent = !TextUtils.isEmpty(body)
        tv_content.visibility = if (isHasContent) View.VISIBLE else View.GONE
        // The posted runnable runs after the current UI work, so it sees the text set below and
        // the view's laid-out width.
        tv_content.post(object : Runnable {
            override fun run() {
                tv_content.updateForRecyclerView(tv_content.text, tv_content.width)
            }
        })

        tv_content.text = body
    }

    private fun bindMoreAction(view: View, position: Int) {
        // throttleFirst lets only the first tap in each one-second window through. The position is
        // captured at bind time.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                onMoreClicked(v)
            }

            fun onMoreClicked(v: Void?) {
                // Taps before a listener is set are ignored.
                if (moreActionListener != null) {
                    moreActionListener!!.onMoreClick(position)
                }
            }
        })
    }

    /**
     * 加载动态中指定位置的图片到 imageview
     */
    fun loadImage(holder: ViewHolder, imageview: FilterImageView, item: DynamicDetailBeanV2, picPosition: Int) {
        // Only an empty list is guarded; picPosition must still be a valid index into images.
        if (item.images != null && item.images.size > 0) {
            val images = item.images[picPosition]
            // An empty imgUrl means there is no local file, so the picture is loaded from glideUrl
            // and the GIF and long-image tags come from the image's stored data.
            if (TextUtils.isEmpty(images.imgUrl)) {
                imageview.setIshowGifTag(ImageUtils.imageIsGif(images.imgMimeType))
                imageview.showLongImageTag(images.hasLongImage())

                // 占位 非动画
                Glide.with(imageview.context).load(images.glideUrl)
                        .asBitmap()
                        .transform(GlideStokeTransform(imageview.context, 1, -0x333334))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(imageview)
            } else {
                // 动态没传其，需要本地获取 现在是直接加载无法加载gif
                imageview.setIshowGifTag(ImageUtils.imageIsGif(DrawableProvider.getPicsWHByFile(images.imgUrl).outMimeType))
                // The local file at imgUrl is read for its MIME type, then loaded as a static
                // bitmap resized to a currentWith square.
                Glide.with(imageview.context)
                        .load(images.imgUrl)
                        .asBitmap()
                        .transform(GlideStokeTransform(imageview.context, 1, -0x333334))
                        .override(images.currentWith, images.currentWith)
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(imageview)
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnMoreActionListener(moreActionClickListener: OnMoreActionListener) {
        this.moreActionListener = moreActionClickListener
    }

}
