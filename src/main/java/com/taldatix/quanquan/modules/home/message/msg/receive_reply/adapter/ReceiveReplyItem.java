/*
 * Binds one received-comment row of a multi-type RecyclerView adapter. convert fills in the
 * author, time, comment text with its reply target, the first comment image, the like count and
 * the commented source. It also sets click handlers that forward to listeners supplied from
 * outside. The listeners are read at tap time, so they may be set after binding, and a missing one
 * makes the tap do nothing.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.MsgLikeListBean;
import com.taldatix.quanquan.data.beans.MsgReceiveListBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.i.OnCommentTextClickListener;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.config.ApiConfig;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * A received comment: the author and time, the comment (with the user it answers and its first
 * image), its likes, and what it was written on. A tap on the comment text starts a reply, a tap on
 * the like count likes or unlikes it; both report the row's adapter position.
 */
public class ReceiveReplyItem implements ItemViewDelegate<MsgReceiveListBean> {

    public interface OnGoodlistener {
        void onGoodClick(ViewHolder holder, int position);
    }

    private final Context context;
    private OnCommentTextClickListener onCommentTextClickListener;
    private OnGoodlistener onGoodlistener;

    public ReceiveReplyItem(Context context) {
        this.context = context;
    }

    public void setOnCommentTextClickListener(OnCommentTextClickListener onCommentTextClickListener) {
        this.onCommentTextClickListener = onCommentTextClickListener;
    }

    public void setOnGoodlistener(OnGoodlistener onGoodlistener) {
        this.onGoodlistener = onGoodlistener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_msg_receive_reply;
    }

    @Override
    public boolean isForViewType(MsgReceiveListBean item, int position) {
        // Accepts every non-null item, so any row with a bean uses this layout.
        return item != null;
    }

    @Override
    public void convert(ViewHolder holder, MsgReceiveListBean bean, MsgReceiveListBean lastT, int position, int itemCounts) {
        UserAvatarView avatarView = holder.getView(R.id.iv_headpic);
        ImageUtils.loadCircleUserHeadPic(bean.getUser(), avatarView);
        holder.setText(R.id.tv_name, nameOf(bean.getUser()));
        // Drops the first five and last three characters, so a value like "yyyy-MM-dd HH:mm:ss"
        // shows as "MM-dd HH:mm". A value shorter than eight characters throws
        // StringIndexOutOfBoundsException.
        holder.setText(R.id.tv_time, bean.getCreated_at().substring(5, bean.getCreated_at().length() - 3));

        TextView contentView = holder.getTextView(R.id.tv_content);
        // With a reply target, the text is the R.string.reply format filled with that user's name,
        // then a full-width colon, then the body; without one, it is just the body.
        contentView.setText(bean.getReply() == null ? bean.getBody()
                : context.getString(R.string.reply, nameOf(bean.getReply())) + "：" + bean.getBody());
        contentView.setOnClickListener(v -> {
            if (onCommentTextClickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects the row's current place
                // even after items above it change. It can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onCommentTextClickListener.onCommentTextClick(holder.getAdapterPosition());
            }
        });
        loadFirstImage(holder.getImageViwe(R.id.iv_comment_image), bean.getImages());

        TextView likeView = holder.getTextView(R.id.tv_like);
        // The like count is the format argument of either the liked or the unliked string, and the
        // colour follows the same has_like flag.
        likeView.setText(context.getString(bean.isHas_like() ? R.string.msg_liked : R.string.msg_like, bean.getLike_count()));
        likeView.setTextColor(ContextCompat.getColor(context, bean.isHas_like() ? R.color.msg_like_on : R.color.msg_like_off));
        likeView.setOnClickListener(v -> {
            if (onGoodlistener != null) {
                onGoodlistener.onGoodClick(holder, holder.getAdapterPosition());
            }
        });

        MsgReceiveListBean.CommentableBean commentable = bean.getCommentable();
        // Source text priority is feed_content, then subject, then body, skipping empty values.
        // For example, an empty feed_content and a subject of "Hi" give "Hi", while a null
        // commentable gives empty text and a hidden source image.
        String source = commentable == null ? null
                : !TextUtils.isEmpty(commentable.getFeed_content()) ? commentable.getFeed_content()
                : !TextUtils.isEmpty(commentable.getSubject()) ? commentable.getSubject()
                : commentable.getBody();
        holder.setText(R.id.tv_source_content, source == null ? "" : source);
        loadFirstImage(holder.getImageViwe(R.id.iv_source_image), commentable == null ? null : commentable.getImages());
    }

    private static String nameOf(UserInfoBean user) {
        if (user == null) {
            return "";
        }
        // Nickname first, falling back to name when the nickname is null or empty.
        return TextUtils.isEmpty(user.getNickname()) ? user.getName() : user.getNickname();
    }

    private void loadFirstImage(ImageView imageView, List<MsgLikeListBean.FileBean> images) {
        if (images == null || images.isEmpty()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Set back to VISIBLE because a recycled row may have been hidden for an earlier item
        // without images.
        imageView.setVisibility(View.VISIBLE);
        // Only the first image is loaded, by its id in a file URL built on ApiConfig.APP_DOMAIN.
        Glide.with(context)
                .load(String.format(Locale.getDefault(), ApiConfig.APP_DOMAIN + "api/v2/files/%s", images.get(0).getId()))
                .into(imageView);
    }
}
