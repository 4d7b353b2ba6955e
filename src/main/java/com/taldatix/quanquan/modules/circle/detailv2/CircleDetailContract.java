/*
 * Ties the circle list views to CircleDetailPresenter. The view supplies the inputs of each
 * request (circle id, search type, keyword and post order), which the presenter reads afresh on
 * every call, and it receives the circle card and in-app share requests in return. The presenter
 * adds loading the card, joining or leaving, sharing, commenting on a row already in the list, and
 * a search history kept for each search type.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.zhiyicx.baseproject.base.BaseListBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.common.thridmanager.share.ShareContent;

import java.util.List;

/**
 * A circle and its posts, and the search of circles and posts that shares its list.
 */
public interface CircleDetailContract {

    /** Search circles by name. */
    int SEARCH_CIRCLE = 1;
    /** Search posts by title or body. */
    int SEARCH_POST = 2;

    interface View extends ITSListView<BaseListBean, Presenter> {
        /**
         * The circle shown, or whose posts are searched; 0 for every circle.
         */
        long getCircleId();

        /**
         * 0 on the circle's own screen, else SEARCH_CIRCLE or SEARCH_POST.
         */
        int getSearchType();

        /**
         * The keyword of a search; empty shows the search history.
         */
        String getSearchKeyWord();

        /**
         * latest_post or latest_reply.
         */
        String getPostOrder();

        /**
         * Receives the loaded circle; the base fragment ignores it and CircleDetailFragment fills
         * its header with it.
         */
        void setCircleData(CircleInfo circleInfo);

        /**
         * Shares the content again inside the app, from the share panel.
         */
        void shareOtherCircle(ShareContent shareContent, Long parentId, String type);
    }

    interface Presenter extends ITSListPresenter<BaseListBean> {
        /**
         * Loads the circle named by the view's getCircleId and hands it to setCircleData.
         */
        void requestCircleInfo();

        /**
         * Joins the circle, or leaves it when the user is a member.
         */
        void dealCircleJoinOrExit(CircleInfo circleInfo);

        void shareCircle(CircleInfo circleInfo);

        /**
         * Comments on the post of the row; the row then shows it.
         */
        void sendComment(int position, String content);

        /**
         * Returns the history for the view's current search type only.
         */
        List<CircleSearchHistoryBean> getSearchHistory();

        /**
         * Stored under the view's current search type, so circle and post searches keep separate
         * keyword lists.
         */
        void saveSearchHistory(String keyword);
    }
}
