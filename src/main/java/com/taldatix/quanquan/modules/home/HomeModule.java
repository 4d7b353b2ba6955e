/*
 * Supplies the HomeContract.View given to the constructor; a null view is stored and is rejected
 * only when the view factory reads it.
 */
package com.taldatix.quanquan.modules.home;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private final HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @Provides
    HomeContract.View provideView() {
        return view;
    }
}
