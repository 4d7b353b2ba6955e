/*
 * Pairs the report screen with its presenter: the view asks for a report with a reason and the
 * thing reported, and hears of success through reportSuccess.
 */
package com.taldatix.quanquan.modules.report;

import com.taldatix.quanquan.data.beans.report.ReportResourceBean;
import com.zhiyicx.common.mvp.i.IBasePresenter;
import com.zhiyicx.common.mvp.i.IBaseView;

/**
 * Contract of reporting content or a user with a reason.
 */
public interface ReportContract {
    interface View extends IBaseView<Presenter> {
        /**
         * The report was taken; message: the server's first message.
         */
        void reportSuccess(String message);
    }

    interface Presenter extends IBasePresenter {
        /**
         * reportResourceBean carries both the id sent and the ReportType that picks the server
         * call.
         */
        void report(String reason, ReportResourceBean reportResourceBean);
    }
}
