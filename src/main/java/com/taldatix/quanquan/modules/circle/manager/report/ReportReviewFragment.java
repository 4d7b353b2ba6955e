/*
 * Lists the reports against a circle's posts and lets the founder review each pending one. The
 * shared list base drives paging. It asks getMaxId for the next offset, and the presenter fetches
 * that page for getCircleId. The adapter reads mListDatas directly, so when a review result
 * arrives, reportReviewed swaps the row in that list and redraws. Each row shows its state. The
 * uphold and turn-down buttons appear only while the report is pending, and they call the
 * presenter with the row's position.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.data.beans.circle.CircleReportBean;
import com.zhiyicx.baseproject.base.TSListFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * The reports of the circle's posts: the post, who reported it and why; a pending one is upheld
 * (the post is removed) or turned down.
 */
public class ReportReviewFragment extends TSListFragment<ReporReviewContract.Presenter, CircleReportBean>
        implements ReporReviewContract.View {

    /**
     * The circle id goes into the arguments, which getCircleId reads back.
     */
    public static ReportReviewFragment newInstance(long circleId) {
        ReportReviewFragment fragment = new ReportReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ReportReviewActivity.EXTRA_CIRCLE_ID, circleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.circle_report_review);
    }

    @Override
    public long getCircleId() {
        // With no arguments, or no id in them, the circle id is 0.
        return getArguments() == null ? 0 : getArguments().getLong(ReportReviewActivity.EXTRA_CIRCLE_ID, 0);
    }

    @Override
    protected Long getMaxId(@NotNull List<CircleReportBean> data) {
        // The value is the number of rows already loaded, not an id, and the presenter uses it as
        // the offset. With 20 rows shown, the next page starts at 20.
        return (long) mListDatas.size();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter wraps mListDatas itself, so changes made to that list show after a refresh.
        return new CommonAdapter<CircleReportBean>(getContext(), R.layout.item_circle_report, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, CircleReportBean report, int position) {
                holder.setText(R.id.tv_report_post, report.getPost_title());
                holder.setText(R.id.tv_report_reason, getString(R.string.circle_report_reason_format,
                        report.getReporter_name(), report.getReason()));
                // There are three states. A report that is neither pending nor accepted shows as
                // rejected.
                boolean pending = report.getStatus() == CircleReportBean.STATUS_PENDING;
                holder.setText(R.id.tv_report_status, pending ? getString(R.string.circle_report_pending)
                        : report.getStatus() == CircleReportBean.STATUS_ACCEPTED
                        ? getString(R.string.circle_report_accepted) : getString(R.string.circle_report_rejected));
                // The review buttons show only for pending reports, so a reviewed report cannot be
                // sent again from its row.
                holder.getView(R.id.tv_report_accept).setVisibility(pending ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_report_reject).setVisibility(pending ? View.VISIBLE : View.GONE);
                // The position is captured at bind time and returned in reportReviewed to find the
                // row to replace.
                holder.getView(R.id.tv_report_accept).setOnClickListener(v -> mPresenter.reviewReport(position, report, true));
                holder.getView(R.id.tv_report_reject).setOnClickListener(v -> mPresenter.reviewReport(position, report, false));
            }
        };
    }

    @Override
    public void reportReviewed(int position, CircleReportBean report) {
        // The server's copy replaces the row, so its new status hides the buttons after the
        // refresh.
        mListDatas.set(position, report);
        refreshData();
    }
}
