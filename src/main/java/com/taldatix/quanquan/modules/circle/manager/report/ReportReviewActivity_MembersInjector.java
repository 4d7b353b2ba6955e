/*
 * Gives a ReportReviewActivity its presenter by passing the activity and the presenter provider to
 * ActivityPresenterInjector. The component builds one instance through create.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportReviewActivity_MembersInjector implements MembersInjector {
    private final Provider<ReportReviewPresenter> presenterProvider;

    @Override
    public void injectMembers(Object o) {
        // A raw Object comes in here. Anything other than a ReportReviewActivity fails with
        // ClassCastException before any injection.
        injectReportReviewActivity((ReportReviewActivity) o);
    }

    public ReportReviewActivity_MembersInjector(Provider<ReportReviewPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ReportReviewActivity> create(Provider<ReportReviewPresenter> presenterProvider) {
        return new ReportReviewActivity_MembersInjector(presenterProvider);
    }

    public void injectReportReviewActivity(ReportReviewActivity instance) {
        // Fails fast on null, before the presenter provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
