/*
 * Binds each QuestionDetailBean answer into the row layout given to the constructor, through
 * CommonAdapter's convert. The like area, the comment count and the more icon report taps through
 * OnLikeClick, OnAnswerClick and OnMoreClick, with the position read at tap time. A tap whose
 * listener has not been set does nothing.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.QuestionDetailBean;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.QuestionDetailContent;
import com.zhiyicx.baseproject.widget.UserAvatarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The answers of a question: the author (or "匿名"), the time, the body, the likes and the
 * comment count, with reply and more buttons. The listeners receive the row's position in the
 * list's adapter, headers included.
 */
public class QADetailAdapter extends CommonAdapter<QuestionDetailBean> {
    private OnAnswerResendListener mOnAnswerResendListener;
    private OnAnswerClick mOnAnswerClick;
    private OnMoreClick mOnMoreClick;
    private OnLikeClick mOnLikeClick;

    public QADetailAdapter(Context context, int layoutId, List<QuestionDetailBean> datas) {
        super(context, layoutId, datas);
    }

    public void setOnAnswerResendListener(OnAnswerResendListener onAnswerResendListener) {
        mOnAnswerResendListener = onAnswerResendListener;
    }

    public void setOnAnswerClickListener(OnAnswerClick onAnswerClick) {
        mOnAnswerClick = onAnswerClick;
    }

    public void setOnMoreClickListener(OnMoreClick onMoreClick) {
        mOnMoreClick = onMoreClick;
    }

    public void setOnLikeClickListener(OnLikeClick onLikeClick) {
        mOnLikeClick = onLikeClick;
    }

    @Override
    protected void convert(ViewHolder holder, QuestionDetailBean answer, int position) {
        UserAvatarView head = holder.getView(R.id.iv_answer_head);
        // An anonymity of 1 and a missing user both show the stock avatar and the anonymous label,
        // so getUser() is never read while it is null.
        if (answer.getAnonymity() == 1 || answer.getUser() == null) {
            head.getIvAvatar().setImageResource(R.mipmap.man_woman);
            holder.setText(R.id.tv_answer_name, mContext.getString(R.string.anonymity));
        } else {
            ImageUtils.loadCircleUserHeadPic(answer.getUser(), head);
            holder.setText(R.id.tv_answer_name, answer.getUser().getName());
        }
        String time = answer.getCreated_at();
        // A value of 16 or more characters shows the 11 characters at indexes 5 to 15; a shorter
        // or null value shows nothing, since substring(5, 16) would throw on it.
        holder.setText(R.id.tv_answer_time, time != null && time.length() >= 16 ? time.substring(5, 16) : "");
        QuestionDetailContent body = holder.getView(R.id.qdc_answer_body);
        body.setQuestionDetail(answer.getBody());
        TextView likes = holder.getView(R.id.tv_answer_like);
        // More than 0 likes shows the number; 0 shows the like label.
        likes.setText(answer.getLikes_count() > 0 ? String.valueOf(answer.getLikes_count()) : mContext.getString(R.string.dynamic_detail_like));
        // A liked answer gets the theme color and the filled icon; any other gets the
        // disabled-text color and the normal icon.
        likes.setTextColor(ContextCompat.getColor(mContext, answer.isLiked() ? R.color.themeColor : R.color.normal_for_disable_button_text));
        ImageView likeIcon = holder.getView(R.id.iv_answer_like);
        likeIcon.setImageResource(answer.isLiked() ? R.mipmap.ico_good_high : R.mipmap.home_icon_good_normal);
        // The comment count always goes through qa_answer_comment_count, so 0 is formatted too.
        holder.setText(R.id.tv_answer_comment, mContext.getString(R.string.qa_answer_comment_count, answer.getComments_count()));
        holder.getView(R.id.ll_answer_like).setOnClickListener(v -> {
            if (mOnLikeClick != null) {
                // getAdapterPosition is read when the tap happens, so a row that moved since
                // binding reports where it is now. While the row is being removed it can be
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                mOnLikeClick.likeClick(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_answer_comment).setOnClickListener(v -> {
            if (mOnAnswerClick != null) {
                mOnAnswerClick.sendAnswer(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.iv_answer_more).setOnClickListener(v -> {
            if (mOnMoreClick != null) {
                mOnMoreClick.moreClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * The reply button of an answer.
     */
    public interface OnAnswerClick {
        void sendAnswer(int position);
    }

    /**
     * Sends again an answer whose sending failed.
     */
    public interface OnAnswerResendListener {
        void reSendAnswer(QuestionDetailBean answer);
    }

    public interface OnMoreClick {
        void moreClick(int position);
    }

    public interface OnLikeClick {
        void likeClick(int position);
    }
}
