/*
 * Dagger module that keeps the location screen it was built with and supplies it wherever
 * CircleLocationContract.View is needed, such as the presenter.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the location screen to its presenter.
 */
@Module
public class CircleLocationModule {
    private final CircleLocationContract.View view;

    public CircleLocationModule(CircleLocationContract.View view) {
        this.view = view;
    }

    @Provides
    CircleLocationContract.View provideView() {
        return view;
    }
}
