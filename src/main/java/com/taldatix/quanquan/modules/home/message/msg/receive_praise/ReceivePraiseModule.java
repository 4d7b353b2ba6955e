/*
 * Supplies Dagger with the view passed to its constructor, so the presenter receives the same
 * fragment the activity handed in.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import dagger.Module;
import dagger.Provides;

@Module
public class ReceivePraiseModule {
    private ReceivePraiseContract.View view;

    public ReceivePraiseModule(ReceivePraiseContract.View view) {
        this.view = view;
    }

    @Provides
    ReceivePraiseContract.View provideView(){
        return this.view;
    }

}
