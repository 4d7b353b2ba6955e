/*
 * Dagger module that returns the view it was built with as MessageLikeContract.View.
 * MessageLikeViewFactory calls provideView on each request.
 */
package com.taldatix.quanquan.modules.home.message.messagelike;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageLikeModule {

    private final MessageLikeContract.View view;

    public MessageLikeModule(MessageLikeContract.View view) {
        this.view = view;
    }

    @Provides
    MessageLikeContract.View provideView() {
        return view;
    }
}
