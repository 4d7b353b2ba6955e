/*
 * Contract between a ranking page and its presenter. The two rank strings are passed to the
 * repository unchanged as the ranking type.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * One circle ranking: the circles in the order of the ranking's measure.
 */
public interface CricleListContract {

    /** Most members first. */
    String RANK_USERS = "users";
    /** Most posts first. */
    String RANK_POSTS = "posts";

    interface View extends ITSListView<CircleInfo, Presenter> {
        /**
         * RANK_USERS or RANK_POSTS.
         */
        String getRankType();
    }

    /**
     * Adds nothing to the standard list presenter: paging, cache and storage all come from
     * ITSListPresenter.
     */
    interface Presenter extends ITSListPresenter<CircleInfo> {
    }
}
