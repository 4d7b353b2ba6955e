/*
 * Loads one circle's reports page by page and sends single review decisions to the server. Both
 * calls read the circle id from the view. They run through the circle repository and are
 * registered with addSubscription on the base presenter. List results go through the list base's
 * success and error callbacks. A review result goes back to the view with the row position it came
 * from. Nothing is cached locally, and the cache path always yields no rows.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import com.taldatix.quanquan.base.AppBasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.circle.CircleReportBean;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.zhiyicx.baseproject.base.TSListFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The reports of the circle's posts, a page at a time, and their review.
 */
public class ReportReviewPresenter extends AppBasePresenter<ReporReviewContract.View> implements ReporReviewContract.Presenter {

    BaseCircleRepository baseCircleRepository;

    @Inject
    public ReportReviewPresenter(ReporReviewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // A null maxId, as on a first load, becomes offset 0. Otherwise the row count from the
        // fragment is the offset, and each request asks for one default-size page.
        addSubscription(baseCircleRepository.getReports(mRootView.getCircleId(), TSListFragment.DEFAULT_PAGE_SIZE,
                maxId == null ? 0 : maxId.intValue())
                .subscribe(new BaseSubscriber<List<CircleReportBean>>() {
                    @Override
                    protected void onSuccess(List<CircleReportBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-reported failure is shown as text before the list leaves its
                        // loading state. An exception skips the message and passes the throwable
                        // on.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void reviewReport(final int position, CircleReportBean report, final boolean accept) {
        // The review is sent by report id within the current circle; accept true upholds the
        // report and false turns it down.
        addSubscription(baseCircleRepository.reviewReport(mRootView.getCircleId(), report.getId(), accept)
                .subscribe(new BaseSubscriber<CircleReportBean>() {
                    @Override
                    protected void onSuccess(CircleReportBean data) {
                        // The message depends on the decision; the row then takes the report the
                        // server returned.
                        mRootView.showMessage(accept ? "已删除被举报的帖子" : "已驳回举报");
                        mRootView.reportReviewed(position, data);
                    }

                    // On failure only the message is shown, and the row keeps its pending state
                    // and buttons.
                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }
                }));
    }

    // No local cache: always reports an empty list
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(new ArrayList<CircleReportBean>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<CircleReportBean> data, boolean isLoadMore) {
        // Nothing is stored; true is always returned.
        return true;
    }
}
