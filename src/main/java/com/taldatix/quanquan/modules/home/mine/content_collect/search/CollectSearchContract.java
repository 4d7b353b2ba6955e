/*
 * Declares the MVP pair for searching collected content. The View is a list view of
 * ContentCollectBean: it supplies the search text and user id, and receives results, the
 * empty-result signal and collect state. The Presenter is a list presenter that handles likes,
 * view counts, sharing and collecting for an item at a given list position.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import android.graphics.Bitmap;

import com.taldatix.quanquan.data.beans.ContentCollectBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;
import com.zhiyicx.common.thridmanager.share.ShareContent;

/**
 * @Describe CollectSearchContract activity fragment presenter
 */
public interface CollectSearchContract {

    interface View extends ITSListView<ContentCollectBean, Presenter> {// 视图接口，上层View必须实现
        /**
         * @return 获取搜索框中的内容
         */
        String getSearchContent();

        /**
         * share collect to circle
         *
         * @param content
         * @param collect_id
         * @param type
         */
        void shareOtherCircle(ShareContent content, Long collect_id, String type);

        /**
         * The fragment returns the user id from the UserInfoBean passed in its arguments.
         */
        Long getUserId();

        /**
         * 没搜索结果
         */
        void noFindCollect();

        /**
         * 设置是否收藏
         *
         * @param isCollecd 是否收藏
         */
        void setCollect(boolean isCollecd, int position);
    }


    interface Presenter extends ITSListPresenter<ContentCollectBean> {// 业务逻辑接口，主Presenter必须实现
        /**
         * The fragment flips the row before calling this, so isLike is the new state; feedId is an
         * int, while handleViewCount takes a Long.
         */
        void handleCommentLike(boolean isLike, int feedId, int position);

        void handleViewCount(Long feedId, int position);

        /**
         * The fragment may pass a null bitmap when it cannot read the row's thumbnail.
         */
        void shareDynamic(ContentCollectBean dynamicListBeanV2, Bitmap bitmap);

        /**
         * 收藏
         */
        void handleCollect(ContentCollectBean item, int position);
    }
}
