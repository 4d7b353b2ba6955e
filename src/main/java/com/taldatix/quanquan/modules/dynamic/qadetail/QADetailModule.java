/*
 * A Dagger module that provides the QADetailContract.View given to its constructor, the same
 * instance for every request.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the question screen's view into the graph.
 */
@Module
public class QADetailModule {
    private final QADetailContract.View view;

    public QADetailModule(QADetailContract.View view) {
        this.view = view;
    }

    @Provides
    public QADetailContract.View provideQADetailView() {
        return view;
    }
}
