/*
 * Dagger module that keeps the message screen's view, given to the constructor, and supplies it
 * wherever MsgContract.View is injected.
 */
package com.taldatix.quanquan.modules.home.message.msg;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgModule {

    private MsgContract.View view;

    public MsgModule(MsgContract.View view) {
        this.view = view;
    }

    @Provides
    MsgContract.View provideView() {
        return view;
    }
}
