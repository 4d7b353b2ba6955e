/*
 * Builds the question screen's header view once, in the constructor, and then refreshes it from
 * QuestionTypeBean objects. setQuestionDetail fills the title, body, counts, asker and the follow
 * box's visibility; refreshQuestionInfo redraws only the counts line; setAnonymity swaps in the
 * anonymous avatar and name; updateFollowState sets the box from a UserInfoBean. Follow taps are
 * reported through OnFollowClickLisener without changing the box's look, so the box moves only
 * when updateFollowState is called. getShareImage draws the laid-out header into a bitmap.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.modules.shortvideo.helper.ZhiyiVideoView;
import com.taldatix.quanquan.utils.ImageUtils;
import com.taldatix.quanquan.widget.QuestionDetailContent;
import com.zhiyicx.baseproject.widget.UserAvatarView;

/**
 * The head of the question screen's list: the asker (or "匿名"), the subject, the description and
 * the counts, with a follow box for other people's questions.
 */
public class QADetailHeader {
    private final Context mContext;
    private final View mHeaderView;
    private final UserAvatarView mIvHead;
    private final TextView mTvName;
    private final CheckBox mCbFollow;
    private final TextView mTvTitle;
    private final QuestionDetailContent mQdcContent;
    private final TextView mTvCount;
    private OnImageClickLisenter mOnImageClickLisenter;
    private OnFollowClickLisener mOnFollowClickLisener;
    private ZhiyiVideoView.ShareInterface mShareInterface;

    public QADetailHeader(Context context) {
        mContext = context;
        // The view is inflated with no parent, so its layout params are set by hand: full width,
        // with height from the content.
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.view_header_qa_detail, null);
        mHeaderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mIvHead = mHeaderView.findViewById(R.id.iv_question_head);
        mTvName = mHeaderView.findViewById(R.id.tv_question_user);
        mCbFollow = mHeaderView.findViewById(R.id.cb_question_follow);
        mTvTitle = mHeaderView.findViewById(R.id.tv_question_title);
        mQdcContent = mHeaderView.findViewById(R.id.qdc_question_content);
        mTvCount = mHeaderView.findViewById(R.id.tv_question_count);
        mCbFollow.setOnClickListener(v -> {
            // the box shows what the server was told, not the tap
            mCbFollow.setChecked(!mCbFollow.isChecked());
            if (mOnFollowClickLisener != null) {
                mOnFollowClickLisener.onFollowClick(!mCbFollow.isChecked());
            }
        });
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setOnImageClickListener(OnImageClickLisenter onImageClickLisenter) {
        mOnImageClickLisenter = onImageClickLisenter;
    }

    public void setOnFollowClickListener(OnFollowClickLisener onFollowClickLisener) {
        mOnFollowClickLisener = onFollowClickLisener;
    }

    /**
     * Shows the question; videoState is the state a video in it was left in (-1 for none).
     */
    public void setQuestionDetail(QuestionTypeBean question, int videoState, ZhiyiVideoView.ShareInterface shareInterface) {
        // The share interface is stored even for a null question; in that case nothing else
        // changes.
        mShareInterface = shareInterface;
        if (question == null) {
            return;
        }
        mTvTitle.setText(question.getSubject());
        mQdcContent.setQuestionDetail(question.getBody());
        // A null or empty body hides the content widget.
        mQdcContent.setVisibility(question.getBody() == null || question.getBody().isEmpty() ? View.GONE : View.VISIBLE);
        refreshQuestionInfo(question);
        UserInfoBean asker = question.getUserInfoBean();
        // mine is false when the question has no user id.
        boolean mine = question.getUser_id() != null && question.getUser_id() == AppApplication.getMyUserId();
        // The follow box is hidden on your own question, on an anonymous one, and on one with no
        // asker; anonymity 1 hides it whoever asked.
        mCbFollow.setVisibility(mine || question.getAnonymity() == 1 || asker == null ? View.GONE : View.VISIBLE);
        // Avatar and name are set only for a named asker; otherwise they keep what they showed
        // before, and setAnonymity draws the anonymous look for anonymity 1.
        if (question.getAnonymity() != 1 && asker != null) {
            ImageUtils.loadCircleUserHeadPic(asker, mIvHead);
            mTvName.setText(asker.getName());
        }
    }

    /**
     * Anonymous questions (1) show no asker.
     */
    public void setAnonymity(int anonymity) {
        // Any other value leaves the avatar and name as they are.
        if (anonymity == 1) {
            mIvHead.getIvAvatar().setImageResource(R.mipmap.man_woman);
            mTvName.setText(R.string.anonymity);
        }
    }

    public void updateFollowState(UserInfoBean userInfo) {
        if (userInfo == null) {
            return;
        }
        // Both the checked state and the text follow isFollower.
        mCbFollow.setChecked(userInfo.isFollower());
        mCbFollow.setText(userInfo.isFollower() ? R.string.attentioned_group : R.string.attention_group);
    }

    public void refreshQuestionInfo(QuestionTypeBean question) {
        if (question == null) {
            return;
        }
        // qa_question_count is formatted with the answers, likes and views counts, in that order.
        mTvCount.setText(mContext.getString(R.string.qa_question_count, question.getAnswers_count(),
                question.getLikes_count(), question.getViews_count()));
    }

    /**
     * The header as it is drawn now, for sharing; null before it has been laid out.
     */
    public Bitmap getShareImage() {
        // createBitmap rejects zero sizes, and a header that has not been laid out yet has them.
        if (mHeaderView.getWidth() <= 0 || mHeaderView.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(mHeaderView.getWidth(), mHeaderView.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha, so the canvas is filled white first and any part of the header
        // without its own background comes out white.
        canvas.drawColor(Color.WHITE);
        mHeaderView.draw(canvas);
        return bitmap;
    }

    /**
     * A tap on the asker's follow box; followed is the state asked for.
     */
    public interface OnFollowClickLisener {
        void onFollowClick(boolean followed);
    }

    /**
     * A tap on a picture of the question, with its size and position.
     */
    public interface OnImageClickLisenter {
        void onImageClick(int width, long height, int position);
    }
}
