/*
 * A Dagger module that keeps the view passed to its constructor and returns that same instance
 * from provideView.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportReviewModule {

    ReporReviewContract.View view;

    public ReportReviewModule(ReporReviewContract.View view) {
        this.view = view;
    }

    @Provides
    ReporReviewContract.View provideView() {
        return view;
    }
}
