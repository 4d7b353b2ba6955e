/*
 * Holds the view given at construction and hands it out unchanged as the PositionContract.View
 * binding.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import dagger.Module;
import dagger.Provides;

@Module
public class PositionModule {
    private PositionContract.View view;

    public PositionModule(PositionContract.View view) {
        this.view = view;
    }

    @Provides
    PositionContract.View provideView(){
        return view;
    }

}
