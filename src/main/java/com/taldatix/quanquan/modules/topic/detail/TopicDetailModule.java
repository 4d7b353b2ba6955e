/*
 * Hands the screen's view, which is fixed at construction, to the graph through provideView.
 */
package com.taldatix.quanquan.modules.topic.detail;

import dagger.Module;
import dagger.Provides;

@Module
public class TopicDetailModule {

    private TopicDetailContract.View view;
    public TopicDetailModule(TopicDetailContract.View view) {
        this.view = view;
    }

    @Provides
    TopicDetailContract.View provideView(){
        return view;
    }

}
