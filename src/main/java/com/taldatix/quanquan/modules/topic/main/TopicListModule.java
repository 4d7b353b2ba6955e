/*
 * Keeps the view handed to its constructor and returns that same instance whenever the topic list
 * view is provided.
 */
package com.taldatix.quanquan.modules.topic.main;

import dagger.Module;
import dagger.Provides;

/**
 * @describe： module
 */
@Module
public class TopicListModule {
    TopicListContract.View view;

    public TopicListModule(TopicListContract.View view) {
        this.view = view;
    }

    @Provides
    TopicListContract.View provideTopicListView() {
        return view;
    }

}
