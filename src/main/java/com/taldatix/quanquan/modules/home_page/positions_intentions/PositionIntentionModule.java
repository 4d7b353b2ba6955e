/*
 * A Dagger module that supplies the screen's view to the graph. It keeps the view passed to its
 * constructor and returns that same instance from provideView.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import dagger.Module;
import dagger.Provides;

@Module
public class PositionIntentionModule
{
    private PositionIntentionContract.View view;

    public PositionIntentionModule(PositionIntentionContract.View view) {
        this.view = view;
    }

    @Provides
    PositionIntentionContract.View provideView() {
        return this.view;
    }
}
