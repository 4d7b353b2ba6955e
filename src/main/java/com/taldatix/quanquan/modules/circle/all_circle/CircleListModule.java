/*
 * Dagger module that keeps the list page given at construction and returns that same instance
 * whenever the list view is requested.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the circle list page to the presenter.
 */
@Module
public class CircleListModule {
    private final CircleListContract.View view;

    public CircleListModule(CircleListContract.View view) {
        this.view = view;
    }

    @Provides
    CircleListContract.View provideCircleListContractView() {
        return view;
    }
}
