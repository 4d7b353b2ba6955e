/*
 * Declares the two sides of the answer detail screen. The view draws the answer's header, likes
 * and collect state, and shows the deleted page. The presenter loads the answer and then its
 * comments as a list, and sends likes, collects, comments and shares.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * @describe 问答里的答案详情：答案与它的评论，点赞、评论、收藏与分享；答案已删除时显示空页
 */
public interface AnswerDetailsConstract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The answer on screen: the one loaded, or the one the screen was opened with (its id).
         */
        AnswerDetailBean getAnswerInfo();

        /**
         * Stores the answer so getAnswerInfo returns it; updateLike and setCollect need this to
         * have run first.
         */
        void updateAnswerHeader(AnswerDetailBean answer);

        /**
         * The answer is gone (deleted, or never was): the empty view takes the screen.
         */
        void showAnswerDeleted();

        void updateLike();

        void setCollect(boolean isCollected);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void getAnswerDetail(long answerId);

        void handleLike(boolean isLiked);

        void handleCollect();

        /**
         * Comments on the answer, or replies to the user when replyUserId is not 0.
         */
        void sendComment(long replyUserId, String content);

        void handleCommentLike(int dataPosition);

        void shareAnswer(Bitmap bitmap);
    }
}
