/*
 * Dagger module that supplies the view passed to its constructor, so the presenter can receive
 * that view by injection.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import dagger.Module;
import dagger.Provides;

@Module
public class HandpickSpecialModule {
    HandpickSpecialContract.View view;
    public HandpickSpecialModule(HandpickSpecialContract.View view) {
        this.view = view;
    }

    @Provides
    HandpickSpecialContract.View provideView(){
        return view;
    }
}
