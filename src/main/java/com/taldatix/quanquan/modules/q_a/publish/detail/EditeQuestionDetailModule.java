/*
 * Holds the view passed to its constructor and returns that same instance whenever the graph asks
 * for the view.
 */
package com.taldatix.quanquan.modules.q_a.publish.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class EditeQuestionDetailModule {
    EditeQuestionDetailContract.View view;

    public EditeQuestionDetailModule(EditeQuestionDetailContract.View view) {
        this.view = view;
    }

    @Provides
    EditeQuestionDetailContract.View provideView() {
        return view;
    }
}
