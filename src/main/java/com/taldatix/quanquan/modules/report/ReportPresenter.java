/*
 * Sends a report for whatever a ReportResourceBean points at. report first stops tourists, then
 * picks the ReportRepository call that matches the bean's ReportType. It shows a loading snack and
 * subscribes. The view is then given the server's first message on success, or an error snack
 * otherwise.
 */
package com.taldatix.quanquan.modules.report;

import com.taldatix.quanquan.R;
import com.taldatix.quanquan.base.BasePresenter;
import com.taldatix.quanquan.base.BaseSubscriber;
import com.taldatix.quanquan.data.beans.ReportResultBean;
import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

/**
 * 举报：sends a report of the content or user named by a ReportResourceBean, with the reason given,
 * through the repository call of its ReportType.
 */
public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {

    @Inject
    ReportRepository reportRepository;
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public ReportPresenter(ReportContract.View rootView) {
        super(rootView);
    }

    @Override
    public void report(String reason, ReportResourceBean reportResourceBean) {
        // When handleTouristControl returns true, nothing is sent and no loading message is shown.
        if (handleTouristControl()) {
            return;
        }
        // reportResourceBean must not be null; its id goes unchanged to whichever call is chosen.
        String id = reportResourceBean.getId();
        Observable<ReportResultBean> observable;
        // Every ReportType but TOPIC has its own case, so TOPIC and any value without a case fall
        // to reportTopic. A null type throws a NullPointerException, as any Java switch on null
        // does.
        switch (reportResourceBean.getType()) {
            case INFO:
                observable = reportRepository.reportInfo(id, reason);
                break;
            case DYNAMIC:
                observable = reportRepository.reportDynamic(id, reason);
                break;
            case QA:
                observable = reportRepository.reportQA(id, reason);
                break;
            case QA_ANSWER:
                observable = reportRepository.reportQAAnswer(id, reason);
                break;
            case CIRCLE:
                observable = reportRepository.reportCircle(id, reason);
                break;
            case CIRCLE_POST:
                observable = reportRepository.reportCirclePost(id, reason);
                break;
            case CIRCLE_COMMENT:
                observable = reportRepository.reportCircleComment(id, reason);
                break;
            case COMMENT:
                observable = reportRepository.reportComment(id, reason);
                break;
            case USER:
                observable = reportRepository.reportUser(id, reason);
                break;
            default:
                observable = reportRepository.reportTopic(id, reason);
                break;
        }
        // The loading snack appears only once a call has been chosen, right before subscribing.
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.report_ing));
        addSubscription(observable.subscribe(new BaseSubscriber<ReportResultBean>() {
            @Override
            protected void onSuccess(ReportResultBean data) {
                // Only the first message is passed on: a reply with ["done", "thanks"] gives
                // "done", and a null or empty list gives "".
                mRootView.reportSuccess(data.getMessage() == null || data.getMessage().isEmpty() ? "" : data.getMessage().get(0));
            }

            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            protected void onException(Throwable throwable) {
                super.onException(throwable);
                // Thrown errors get a fixed network message; refusals show the server's message
                // from onFailure.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }
        }));
    }
}
