/*
 * Holds the view passed in at construction and exposes it to the injection graph as the
 * PositionResultContract.View that the presenter needs.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import dagger.Module;
import dagger.Provides;

@Module
public class PositionResultModule {
    private PositionResultContract.View view;

    public PositionResultModule(PositionResultContract.View view) {
        this.view = view;
    }

    @Provides
    PositionResultContract.View provideView(){return view;}
}
