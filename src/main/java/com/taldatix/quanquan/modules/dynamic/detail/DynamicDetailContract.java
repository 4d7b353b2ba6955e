/*
 * Pairs the feed detail screen with its presenter. The View is a list of DynamicCommentBean
 * comments that also exposes the current feed, and the Presenter acts on that feed. The presenter
 * reads the feed through getCurrentDynamic and answers through the View's setters and the list
 * callbacks.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.ReportBean;
import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * @describe 动态详情：动态、它的评论，点赞、收藏、评论、关注、分享与举报
 */
public interface DynamicDetailContract {

    interface View extends ITSListView<DynamicCommentBean, Presenter> {
        /**
         * The feed on screen: the one the screen was opened with until its details arrive.
         */
        DynamicDetailBeanV2 getCurrentDynamic();

        void initDynamicDetail(DynamicDetailBeanV2 detail);

        /**
         * Shows the like state and count of the current feed.
         */
        void updateLike();

        /**
         * Called with the new state after the presenter has flipped it on the feed.
         */
        void setCollect(boolean isCollected);

        /**
         * Given the user after the follow change, so the view can show the new state.
         */
        void upDateFollowFansState(UserInfoBean userInfoBean);

        void setReportItem(ReportBean reportBean);

        void showReport(String message);
    }

    interface Presenter extends ITSListPresenter<DynamicCommentBean> {
        void getDynamicDetail(long feedId);

        void handleLike(boolean isLiked);

        void handleCollect();

        void handleFollowUser(UserInfoBean userInfoBean);

        /**
         * Comments on the feed, or replies to the user when replyUserId is not 0.
         */
        void sendComment(long replyUserId, String content);

        void handleCommentLike(int position);

        void shareDynamic();

        void getReportItem();

        /**
         * reason is the text of the report item the user picked.
         */
        void report(String reason);
    }
}
