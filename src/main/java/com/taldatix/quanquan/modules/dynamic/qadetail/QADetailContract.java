/*
 * Declares the two sides of the question-detail screen. The View is a list view whose rows are
 * QuestionDetailBean answers, with the question itself held apart through initQuestionDetail and
 * getCurrentQuestion. The Presenter is a list presenter for the same rows. QADetailModule hands
 * the View to the graph, and QADetailActivity passes its fragment as that View.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.taldatix.quanquan.data.beans.QuestionDetailBean;
import com.taldatix.quanquan.data.beans.QuestionTypeBean;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.common.thridmanager.share.ShareContent;

/**
 * @describe 问题详情：问题与它的回答，点赞、收藏、关注提问者、分享与举报
 */
public interface QADetailContract {

    interface View extends ITSListView<QuestionDetailBean, Presenter> {
        /**
         * The question on screen, or null before it is loaded.
         */
        QuestionTypeBean getCurrentQuestion();

        void initQuestionDetail(QuestionTypeBean question);

        void closeCenterLoading();

        void allDataReady();

        void setLike(boolean isLike);

        void setCollect(boolean isCollected);

        /**
         * Redraws the like bar and the header's counts from the current question.
         */
        void updateCommentCountAndDig();

        void upDateFollowFansState(UserInfoBean userInfoBean);

        void setReportItem(ReportBean reportBean);

        void showReport(String content);

        /**
         * Opens the composer to share the question into a circle as a repost.
         */
        void shareOtherCircle(ShareContent shareContent, Long sourceId, String type);

        Bundle getArgumentsBundle();
    }

    interface Presenter extends ITSListPresenter<QuestionDetailBean> {
        void getQuestionDetail(long id);

        void allDataReady();

        /**
         * The question's id comes as a boxed Long next to the question bean, while
         * handleAnswerLike takes an int id together with the row position.
         */
        void handleLike(boolean isLiked, Long feed_id, QuestionTypeBean dynamicBean);

        void handleAnswerLike(boolean isLiked, int feedId, int position);

        void handleCollect(QuestionTypeBean dynamicBean);

        void handleFollowUser(UserInfoBean userInfoBean);

        void setNeedDynamicListRefresh(boolean needDynamicListRefresh);

        /**
         * replyToUserId is a primitive long, so it has no null value.
         */
        void sendCommentV2(long replyToUserId, String commentContent);

        void adoptionsAnswer(long questionId, long answerId);

        void shareDynamic(QuestionTypeBean bean, Bitmap bitmap);

        void report(String inputContent, ReportResourceBean reportResourceBean);

        void getReportItem();
    }
}
