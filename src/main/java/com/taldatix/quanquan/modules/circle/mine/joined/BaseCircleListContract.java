/*
 * Pairs a paged CircleInfo list view, which reports which list it shows, with its presenter.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * A list of the user's circles: the ones joined, or the ones founded.
 */
public interface BaseCircleListContract {
    interface View extends ITSListView<CircleInfo, Presenter> {
        /**
         * True for the circles joined, false for the circles founded.
         */
        boolean isJoined();
    }

    /**
     * Adds nothing to the generic list presenter.
     */
    interface Presenter extends ITSListPresenter<CircleInfo> {
    }
}
