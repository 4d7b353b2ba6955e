/*
 * Supplies the creation screen's view to the dependency graph, so the presenter's constructor
 * receives the fragment the activity passed in.
 */
package com.taldatix.quanquan.modules.topic.create;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateTopicModule
{

    /**
     * The fragment acting as view; provideView returns it as is, and a null here makes the view
     * factory throw.
     */
    private CreateTopicContract.View view;

    public CreateTopicModule(CreateTopicContract.View view) {
        this.view = view;
    }

    @Provides
    public CreateTopicContract.View provideView() {
        return view;
    }
}
