/*
 * Holds the view given to its constructor and returns that same instance each time the graph asks
 * for SendDynamicContract.View.
 */
package com.taldatix.quanquan.modules.dynamic.send;

import dagger.Module;
import dagger.Provides;

/**
 * Carries the compose screen's view into the graph.
 */
@Module
public class SendDynamicModule {
    private final SendDynamicContract.View view;

    public SendDynamicModule(SendDynamicContract.View view) {
        this.view = view;
    }

    @Provides
    public SendDynamicContract.View provideSendDynamicView() {
        return view;
    }
}
