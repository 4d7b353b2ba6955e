/*
 * A Dagger module that returns the single view passed to its constructor. A null view is accepted
 * here and rejected later by PositionSearchViewFactory.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import dagger.Module;
import dagger.Provides;

@Module
public class PositionSearchModule {

    private PositionSearchContract.View view;

    public PositionSearchModule(PositionSearchContract.View view) {
        this.view = view;
    }

    @Provides
    PositionSearchContract.View provideView() {
        return view;
    }
}
