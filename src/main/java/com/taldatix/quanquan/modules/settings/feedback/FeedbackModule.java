/*
 * Hands the feedback view given to its constructor to the dependency graph unchanged, through
 * provideView().
 */
package com.taldatix.quanquan.modules.settings.feedback;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackContract.View view;

    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @Provides
    public FeedbackContract.View provideView() {
        return view;
    }
}
