/*
 * Holds the view it is given and returns that same instance from provideView, which the
 * component's view provider calls.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCommentModule {

    private final MessageCommentContract.View view;

    public MessageCommentModule(MessageCommentContract.View view) {
        this.view = view;
    }

    @Provides
    MessageCommentContract.View provideView() {
        return view;
    }
}
