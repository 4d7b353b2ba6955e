/*
 * Dagger module that returns the view passed to its constructor.
 * MessageReviewModule_ProvideMessageReviewContractViewFactory calls its provide method.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageReviewModule {

    private final MessageReviewContract.View view;

    public MessageReviewModule(MessageReviewContract.View view) {
        this.view = view;
    }

    @Provides
    MessageReviewContract.View provideMessageReviewContractView() {
        return view;
    }
}
