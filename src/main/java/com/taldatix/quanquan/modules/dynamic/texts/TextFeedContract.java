/*
 * Pairs a list view of comments with a presenter that loads one text feed, likes, collects, shares
 * and reports it, and sends and likes comments.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.TextFeedBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * A long text feed: the text and its comments.
 */
public interface TextFeedContract {

    /**
     * Its list rows are comments, so the feed itself reaches the presenter only through
     * getTextFeed.
     */
    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The text feed shown; null when there is none.
         */
        TextFeedBean getTextFeed();
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void getTextFeed(long id);

        void handleLike(boolean isLiked, long feedId, TextFeedBean originalData);

        void handleCollect(TextFeedBean originalData);

        void shareDynamic(TextFeedBean originalData, Bitmap shareBitmap);

        void report(String reason, ReportResourceBean reportResourceBean);

        void sendCommentV2(long feedId, String commentContent);

        /**
         * Comments are addressed by an int id plus their author's id, unlike the long feed ids
         * used above.
         */
        void handleCommentLike(boolean isLiked, int commentId, int commentUserId);
    }
}
