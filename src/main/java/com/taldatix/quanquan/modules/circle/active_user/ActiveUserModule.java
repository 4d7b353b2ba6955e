/*
 * Dagger module that supplies the activity's fragment as the contract view for the presenter's
 * constructor.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import dagger.Module;
import dagger.Provides;

@Module
public class ActiveUserModule {
    ActiveUserContract.View view;
    public ActiveUserModule(ActiveUserContract.View view)
    {
        this.view=view;
    }
    @Provides
    ActiveUserContract.View provideView(){
        return view;
    }
}
