/*
 * Dagger module that keeps the TopicDetailContract.View given to its constructor and returns that
 * same object as the view binding.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicDetailModule {
    private TopicDetailContract.View view;

    public TopicDetailModule(TopicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    public TopicDetailContract.View provideView(){
        return view;
    }
}
