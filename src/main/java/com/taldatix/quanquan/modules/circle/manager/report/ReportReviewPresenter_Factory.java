/*
 * Produces ReportReviewPresenter instances. get asks the view provider for a view, passes it to
 * the constructor, and then runs the members injector over the new presenter before returning it.
 * Because of this order, none of the injected repositories are set while the constructor runs.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportReviewPresenter_Factory implements Factory {
    private final MembersInjector<ReportReviewPresenter> membersInjector;
    private final Provider<ReporReviewContract.View> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public ReportReviewPresenter_Factory(MembersInjector<ReportReviewPresenter> membersInjector,
                                         Provider<ReporReviewContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public ReportReviewPresenter createPresenter() {
        // MembersInjectors.injectMembers returns the instance it was given, so the caller receives
        // the same presenter after all its fields have been filled.
        return MembersInjectors.injectMembers(membersInjector, new ReportReviewPresenter(viewProvider.get()));
    }

    public static Factory<ReportReviewPresenter> create(MembersInjector<ReportReviewPresenter> membersInjector,
                                                        Provider<ReporReviewContract.View> viewProvider) {
        return new ReportReviewPresenter_Factory(membersInjector, viewProvider);
    }
}
