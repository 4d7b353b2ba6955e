/*
 * Dagger module that hands the view passed to its constructor to the graph, so the presenter is
 * built around the screen that made the module.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import dagger.Module;
import dagger.Provides;

@Module
public class AddTopicModule {
    private final AddTopicContract.View view;

    public AddTopicModule(AddTopicContract.View view) {
        this.view = view;
    }

    @Provides
    AddTopicContract.View provideView() {
        return view;
    }
}
