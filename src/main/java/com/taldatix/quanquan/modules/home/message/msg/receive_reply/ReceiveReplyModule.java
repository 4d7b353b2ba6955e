/*
 * Holds the view passed to its constructor and returns it from provideView, which Dagger uses to
 * supply the presenter's view.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiveReplyModule  {
    private ReceiveReplyContract.View view;

    public ReceiveReplyModule(ReceiveReplyContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiveReplyContract.View provideView() {
        return view;
    }

}
