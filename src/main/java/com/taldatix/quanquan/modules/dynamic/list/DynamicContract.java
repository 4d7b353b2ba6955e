/*
 * Pairs the feed list's view and presenter: the view says which type of feeds to show and holds
 * the rows, and the presenter acts on a row given by its index or its bean.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * The feed list: a page of feeds of one type, and what a row offers (like, comment, collect,
 * delete one's own).
 */
public interface DynamicContract {

    interface View<P extends Presenter> extends ITSListView<DynamicDetailBeanV2, P> {
        /**
         * Which feeds the list shows: new, hot or follow.
         */
        String getDynamicType();
    }

    interface Presenter extends ITSListPresenter<DynamicDetailBeanV2> {

        void handleLike(boolean isLiked, Long feedId, int position);

        void handleCollect(DynamicDetailBeanV2 dynamicBean);

        void deleteDynamic(DynamicDetailBeanV2 dynamicBean, int position);

        /**
         * A replyToUserId of 0 sends a plain comment; position is the row's index in the list,
         * without headers.
         */
        void sendCommentV2(int position, long replyToUserId, String commentContent);
    }
}
