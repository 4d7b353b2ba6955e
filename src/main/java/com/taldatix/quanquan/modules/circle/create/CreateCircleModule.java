/*
 * Dagger module that keeps the one view it was built with and supplies it wherever
 * CreateCircleContract.View is needed, such as the presenter.
 */
package com.taldatix.quanquan.modules.circle.create;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the create form (or the rules page) to the presenter.
 */
@Module
public class CreateCircleModule {
    private final CreateCircleContract.View view;

    public CreateCircleModule(CreateCircleContract.View view) {
        this.view = view;
    }

    @Provides
    CreateCircleContract.View provideView() {
        return view;
    }
}
