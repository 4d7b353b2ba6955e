/*
 * Contract of one circle-list tab. The view adds only the type id, which the presenter reads back
 * on every page request. Paging and the result callbacks come from the ITSList base interfaces.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import com.taldatix.quanquan.data.beans.CircleInfo;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * One tab of the circle hub: the circles of one type ("0" = every type).
 */
public interface CircleListContract {

    interface View extends ITSListView<CircleInfo, Presenter> {
        /**
         * The circle type this page lists.
         */
        String getTypeId();
    }

    interface Presenter extends ITSListPresenter<CircleInfo> {
    }
}
