/*
 * Holds the view given at construction and supplies it as the CityHandpickContract.View that the
 * presenter's constructor needs.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

import dagger.Module;
import dagger.Provides;

@Module
public class CityHandpickModule {
    private CityHandpickContract.View view;

    public CityHandpickModule(CityHandpickContract.View view) {
        this.view = view;
    }

    @Provides
    CityHandpickContract.View provideView() {
        return view;
    }
}
