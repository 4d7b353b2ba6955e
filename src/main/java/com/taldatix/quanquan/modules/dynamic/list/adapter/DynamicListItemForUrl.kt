/*
 * Binds a feed list row that previews linked content, either a web link or a feedable item of one
 * of several types. isForViewType decides whether a bean uses this row. convert then fills the
 * title, the optional text, the comment count and the thumbnail according to feedable_type. The
 * companion helpers scan rich text for @![alt](id) image tags. getContent flattens that text for
 * the title, and getImageId yields the file id used to build the thumbnail URL.
 */
package com.taldatix.quanquan.modules.dynamic.list.adapter

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.taldatix.quanquan.R
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2
import com.taldatix.quanquan.utils.CornerTransform
import com.taldatix.quanquan.utils.ToolsUtils
import com.zhiyicx.baseproject.config.ApiConfig
import com.zhiyicx.baseproject.widget.textview.SpanTextViewWithEllipsize
import com.zhiyicx.common.utils.ConvertUtils
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.Locale
import java.util.regex.Pattern

class DynamicListItemForUrl(context: Context?) : DynamicListBaseItem(context) {
    companion object {
        // Id inside the first @![...](id) image tag, 0 if there is none
        fun getImageId(content: String): Int {
            val matcher = Pattern.compile("@!\\[(.*?)\\]\\((\\d+)\\)", Pattern.CASE_INSENSITIVE).matcher(content)
            val list = mutableListOf<String>()
            while (matcher.find()) {
                val group = matcher.group(2)
                list.add(group)
            }
            // Only the first image tag counts; the id is the digit group captured by the pattern. For
            // "@![a](42) x", this gives 42. The pattern requires digits there, so toInt only fails
            // past the Int range.
            return (if (list.size > 0) list[0] else null)
                    ?.toInt() ?: 0
        }

        /**
         * Flattens rich text for one-line display. str1 drops every image tag and then loses all
         * whitespace, but it is used only to test whether any real text remains. str2 swaps each
         * tag for the spaced label and loses just its line breaks. For "hi\n@![a](42)" this
         * returns "hi" followed by the spaced label. For "@![a](42)\n" only a tag remains, so the
         * bare label is returned.
         */
        fun getContent(content: String): String {
            val matcher = Pattern.compile("@!\\[(.*?)\\]\\((\\d+)\\)", Pattern.CASE_INSENSITIVE)
            val spaceMatcher = Pattern.compile("\r|\n|\\s")   //去除全部换行等空格
            val m = matcher.matcher(content)
            // replaceAll resets the matcher first, so the second call on m below scans the whole
            // text again.
            val str1 = m.replaceAll("")
            val str2 = m.replaceAll("  查看图片  ")
            val m1 = spaceMatcher.matcher(str1)
            val dst1 = m1.replaceAll("")
            val p = Pattern.compile("\r|\n")
            val m2 = p.matcher(str2)
            var dst2 = m2.replaceAll("")
            if (dst1.isEmpty()) dst2 = "查看图片"
            return dst2
        }
    }

    override fun isForViewType(item: DynamicDetailBeanV2?, position: Int): Boolean {
        // Kotlin binds && tighter than ||. A bean with a link qualifies unless feed_from is -1000,
        // and any bean with a feedable qualifies regardless. A null item fails both tests.
        return item?.feed_from != -1000 && item?.link != null || item?.feedable != null
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_dynamic_list_url
    }

    override fun convert(holder: ViewHolder?, dynamicBean: DynamicDetailBeanV2?, lastT: DynamicDetailBeanV2?, position: Int, itemCounts: Int) {
        super.convert(holder, dynamicBean, lastT, position, itemCounts)
        // A null bean or an unlisted type falls through to the else branch, which fills the views
        // only for a plain link.
        when (dynamicBean?.feedable_type) {
            "feed-texts" -> {
                // The title view shows the flattened rich text, while tv_content, made visible
                // here, shows the feedable's own title.
                holder?.setText(R.id.tvLinkTitle, getContent(dynamicBean.feedable.richtext))
                holder?.getView<SpanTextViewWithEllipsize>(R.id.tv_content)?.visibility = View.VISIBLE
                holder?.setText(R.id.tv_content, dynamicBean.feedable.title)
                // Id 0 means the text has no image tag, so the default icon is set instead of
                // starting a network load.
                if (getImageId(dynamicBean.feedable.richtext) == 0) {
                    holder?.setImageResource(R.id.ivLinkImage, R.mipmap.ico_circle_head)
                } else {
                    // The URL is the app domain plus the files path and the id, e.g. id 42 gives
                    // APP_DOMAIN + "api/v2/files/42". Glide rounds the image by 5dp converted to
                    // pixels and shows the default icon as placeholder and on error.
                    val imageUrl = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", getImageId(dynamicBean.feedable.richtext))
                    val glideCornerTransform = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5F))
                    Glide.with(mContext).load(imageUrl).bitmapTransform(glideCornerTransform).error(R.mipmap.ico_circle_head)
                            .placeholder(R.mipmap.ico_circle_head).into(holder!!.getImageViwe(R.id.ivLinkImage))
                }
            }
            "feeds" -> {
                // A null feed_content gives an empty title rather than a null one.
                holder?.setText(R.id.tvLinkTitle, dynamicBean.feedable.feed_content ?: "")
                holder?.setImageResource(R.id.ivLinkImage, R.mipmap.ico_circle_head)
            }
            "questions" -> {
                holder?.setText(R.id.tvLinkTitle, dynamicBean.feedable.subject ?: "")
                holder?.setImageResource(R.id.ivLinkImage, R.mipmap.ico_url_no)
            }
            "question-answers" -> {
                holder?.setText(R.id.tvLinkTitle, getContent(dynamicBean.feedable.body))
                // The count text is written only when it is positive.
                if (dynamicBean.feedable.comments_count > 0) {
                    holder?.setText(R.id.tvCommentCount, dynamicBean.feedable.comments_count.toString())
                }
                // Same thumbnail rule as the feed-texts branch, applied to the answer body.
                if (getImageId(dynamicBean.feedable.body) == 0) {
                    holder?.setImageResource(R.id.ivLinkImage, R.mipmap.ico_circle_head)
                } else {
                    val imageUrl = String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", getImageId(dynamicBean.feedable.body))
                    val glideCornerTransform = CornerTransform(mContext, ToolsUtils.dpToPixel(mContext, 5F))
                    Glide.with(mContext).load(imageUrl).bitmapTransform(glideCornerTransform).error(R.mipmap.ico_circle_head)
                            .placeholder(R.mipmap.ico_circle_head).into(holder!!.getImageViwe(R.id.ivLinkImage))
                }
            }
            else -> {
                if (dynamicBean?.link != null) {
                    holder?.setText(R.id.tvLinkTitle,
                            if (dynamicBean.link.title.isEmpty()) {
                                "网页链接"
                            } else {
                                dynamicBean.link.title
                            })

                    // The thumbnail is a bitmap looked up by the link's resource name. When the
                    // lookup returns null, the default icon is used.
                    val bitmap = ConvertUtils.getBitmapByName(mContext, dynamicBean.link.resource)
                    if (bitmap != null) {
                        holder?.setImageBitmap(R.id.ivLinkImage, bitmap)
                    } else {
                        holder?.setImageResource(R.id.ivLinkImage, R.mipmap.ico_circle_head)
                    }
                } else if (dynamicBean?.feedable != null) {

                }
            }
        }
    }

}
