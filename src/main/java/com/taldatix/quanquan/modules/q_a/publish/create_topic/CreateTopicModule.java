/*
 * Supplies to the graph the CreateTopicContract.View it was built with, stored exactly as given,
 * including null.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateTopicModule {
    CreateTopicContract.View view;

    public CreateTopicModule(CreateTopicContract.View view) {
        this.view = view;
    }

    @Provides
    CreateTopicContract.View provideView(){
        return view;
    }
}
