/*
 * Binds one comment to a row of a multi-type list. convert fills in the head picture, the name, a
 * shortened time, the text with an optional reply prefix, and the like count and icon. It then
 * wires the text's tap and long press, and the like area's tap, to listeners set beforehand. The
 * listeners are read when the tap happens, so setting one after binding still takes effect, and a
 * null listener makes the tap do nothing.
 */
package com.taldatix.quanquan.modules.dynamic.detail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.i.OnCommentTextClickListener;
import com.taldatix.quanquan.utils.ImageUtils;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A comment row of a detail screen: the author's head picture and name, the time, the text ("回复
 * name：text" for a reply) and the like count. The listeners receive the row's position in the
 * list's adapter, headers included.
 */
public class DynamicDetailCommentItem implements ItemViewDelegate<DynamicCommentBean> {

    /**
     * Supplies the reply string and the like colors while binding.
     */
    private final Context mContext;
    private OnCommentTextClickListener mOnCommentTextClickListener;
    private OnGoodlistener mOnGoodlistener;
    private OnCommentResendListener mOnCommentResendListener;

    public DynamicDetailCommentItem(Context context) {
        mContext = context;
    }

    public void setOnCommentTextClickListener(OnCommentTextClickListener onCommentTextClickListener) {
        mOnCommentTextClickListener = onCommentTextClickListener;
    }

    public void setOnGoodListener(OnGoodlistener onGoodlistener) {
        mOnGoodlistener = onGoodlistener;
    }

    public void setOnCommentResendListener(OnCommentResendListener onCommentResendListener) {
        mOnCommentResendListener = onCommentResendListener;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_detail_comment;
    }

    /**
     * A comment with an id; the empty row has none.
     */
    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        return item.getComment_id() != null;
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean comment, DynamicCommentBean lastT, int position, int itemCounts) {
        ImageUtils.loadCircleUserHeadPic(comment.getCommentUser(), holder.getView(R.id.iv_comment_head));
        // A comment with no user shows an empty name rather than failing.
        holder.setText(R.id.tv_comment_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
        String time = comment.getCreated_at();
        // Shows characters 5 through 15 of the time, eleven in all; a null time or one shorter
        // than 16 characters shows nothing, which keeps substring from throwing.
        holder.setText(R.id.tv_comment_time, time != null && time.length() >= 16 ? time.substring(5, 16) : "");
        String content = comment.getComment_content() == null ? "" : comment.getComment_content();
        // The reply prefix is added only when the comment names a user it replies to and that user
        // is present with a non-empty name; otherwise the bare text shows, and a null text shows
        // as empty.
        if (comment.getReply_to_user_id() != 0 && comment.getReplyUser() != null
                && !TextUtils.isEmpty(comment.getReplyUser().getName())) {
            content = mContext.getString(R.string.reply, comment.getReplyUser().getName()) + "：" + content;
        }
        holder.setText(R.id.tv_comment_content, content);
        TextView likeCount = holder.getView(R.id.tv_comment_like);
        likeCount.setText(String.valueOf(comment.getLike_count()));
        // The count's color and the icon both follow has_like, so a liked comment shows the theme
        // color and the high icon together.
        likeCount.setTextColor(ContextCompat.getColor(mContext, comment.isHas_like() ? R.color.themeColor
                : R.color.normal_for_disable_button_text));
        ImageView likeIcon = holder.getView(R.id.iv_comment_like);
        likeIcon.setImageResource(comment.isHas_like() ? R.mipmap.ico_good_high : R.mipmap.home_icon_good_normal);
        // Listeners are set again on every bind and ask the holder for its position at tap time,
        // so a row that has moved since binding still reports where it is now.
        holder.getView(R.id.tv_comment_content).setOnClickListener(v -> {
            if (mOnCommentTextClickListener != null) {
                mOnCommentTextClickListener.onCommentTextClick(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_comment_content).setOnLongClickListener(v -> {
            if (mOnCommentTextClickListener != null) {
                mOnCommentTextClickListener.onCommentTextLongClick(holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the text's tap listener does not also
            // fire.
            return true;
        });
        View.OnClickListener good = v -> {
            if (mOnGoodlistener != null) {
                mOnGoodlistener.onGoodClick(holder, holder.getAdapterPosition());
            }
        };
        // The whole like area takes the tap, not just the icon, and the listener also gets the
        // holder.
        holder.getView(R.id.ll_comment_like).setOnClickListener(good);
    }

    /**
     * A tap on a comment's like.
     */
    public interface OnGoodlistener {
        void onGoodClick(ViewHolder holder, int position);
    }

    /**
     * Sends again a comment whose sending failed.
     */
    public interface OnCommentResendListener {
        void reSendComment(DynamicCommentBean dynamicCommentBean);
    }
}
