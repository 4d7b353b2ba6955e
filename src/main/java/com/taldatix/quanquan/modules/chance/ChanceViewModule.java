/*
 * Dagger module that provides the view given to its constructor wherever ChanceContract.View is
 * needed.
 */
package com.taldatix.quanquan.modules.chance;

import dagger.Module;
import dagger.Provides;

@Module
public class ChanceViewModule {

    private ChanceContract.View view;

    public ChanceViewModule(ChanceContract.View view) {
        this.view = view;
    }

    @Provides
    ChanceContract.View provideView() {
        return view;
    }
}
