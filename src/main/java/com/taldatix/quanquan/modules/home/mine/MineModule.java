/*
 * Holds the view passed in at construction and returns that same instance whenever the presenter's
 * view is requested.
 */
package com.taldatix.quanquan.modules.home.mine;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the mine tab as the presenter's view.
 */
@Module
public class MineModule {
    private final MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    MineContract.View provideMineView() {
        return view;
    }
}
