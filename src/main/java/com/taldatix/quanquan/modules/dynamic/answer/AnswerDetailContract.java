/*
 * Pairs the answer detail screen with its presenter. The View is a list of DynamicCommentBean
 * comments under an answer. The Presenter loads the answer and its comments and turns taps into
 * likes, collects, comments, shares and reports. The View's getters hand the presenter the answer
 * and the comment mark, and its setters receive the presenter's results.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.AnswerDetailBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.baseproject.impl.photoselector.ImageBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @describe 答案详情：答案、它的评论，点赞、收藏与评论
 */
public interface AnswerDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The answer on screen, or null before it is known.
         */
        AnswerDetailBean getAnswerBean();

        /**
         * The mark under which the answer's comments are kept on this device.
         */
        String getFeedMark();

        /**
         * Closes the loading view that covers the screen until the comments arrive.
         */
        void closeCenterLoading();

        /**
         * Receives the answer fetched by the presenter's getAnswerDetail.
         */
        void getAnswerDetail(AnswerDetailBean answerBean);

        void updateGood(AnswerDetailBean answerBean);

        void setCollect(boolean isCollect);

        /**
         * Drops the picture chosen for the next comment.
         */
        void removeImage();

        void setReportItem(ReportBean reportBean);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void getAnswerDetail(long answer_id);

        /**
         * By the annotations, feedId may be null but answerBean may not.
         */
        void handleLike(boolean isLiked, @Nullable Long feedId, @NotNull AnswerDetailBean answerBean);

        void handleCollect(@NotNull AnswerDetailBean answerBean);

        void shareDynamic(@NotNull AnswerDetailBean answerBean, @NotNull Bitmap bt);

        void report(@NotNull String targetType, @NotNull ReportResourceBean reportResourceBean);

        /**
         * Comments on the answer, or replies to the user when replyUserId is not 0, with the
         * picture when there is one.
         */
        void sendCommentV2(long replyUserId, String content, ImageBean imageBean);

        /**
         * commentId identifies the comment to act on, and position is its place in the list.
         */
        void handleCommentLike(boolean isLiked, int commentId, int position);

        void getReportItem();
    }
}
