/*
 * Dagger module that keeps the notification screen's view, given by ReceiveInformActivity, and
 * supplies it wherever ReceiveInformContract.View is injected.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceiveInformModule {

    private ReceiveInformContract.View view;

    public ReceiveInformModule(ReceiveInformContract.View view) {
        this.view = view;
    }

    @Provides
    ReceiveInformContract.View provideView() {
        return view;
    }
}
