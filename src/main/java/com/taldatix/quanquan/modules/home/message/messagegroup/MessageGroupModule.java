/*
 * Dagger module that hands the view given at construction to whatever in the graph needs a
 * MessageGroupContract.View.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageGroupModule {

    private final MessageGroupContract.View view;

    public MessageGroupModule(MessageGroupContract.View view) {
        this.view = view;
    }

    @Provides
    MessageGroupContract.View provideView() {
        return view;
    }
}
