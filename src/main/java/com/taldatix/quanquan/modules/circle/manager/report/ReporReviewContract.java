/*
 * Defines how the report review list talks to its presenter. The view supplies the circle id for
 * every request and takes back single reviewed reports. The presenter adds the uphold or turn-down
 * action on top of the shared paged-list contract.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import com.taldatix.quanquan.data.beans.circle.CircleReportBean;
import com.zhiyicx.baseproject.base.ITSListPresenter;
import com.zhiyicx.baseproject.base.ITSListView;

/**
 * 举报审核: the founder of a circle upholds or turns down the reports of its posts.
 */
public interface ReporReviewContract {

    interface View extends ITSListView<CircleReportBean, Presenter> {
        /**
         * Every load and review request is made for this circle.
         */
        long getCircleId();

        /**
         * The report was reviewed; its row shows the new state.
         */
        void reportReviewed(int position, CircleReportBean report);
    }

    interface Presenter extends ITSListPresenter<CircleReportBean> {
        /**
         * The position travels along so the result can replace the same row.
         */
        void reviewReport(int position, CircleReportBean report, boolean accept);
    }
}
