/*
 * Dagger module that keeps the fragment passed in onCreate and provides it wherever
 * TopicDetailListContract.View is needed, such as the presenter's constructor.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicDetailListModule {

    private TopicDetailListContract.View view;

    /**
     * This view is what the presenter is built with, and it must not be null.
     */
    public TopicDetailListModule(TopicDetailListContract.View view) {
        this.view = view;
    }

    @Provides
    TopicDetailListContract.View provideView() {
        return view;
    }

}
