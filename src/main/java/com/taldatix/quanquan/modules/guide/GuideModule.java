/*
 * Holds the view given at construction and returns it from provideView, which GuideViewFactory
 * calls.
 */
package com.taldatix.quanquan.modules.guide;

import dagger.Module;
import dagger.Provides;

@Module
public class GuideModule {
    private final GuideContract.View view;

    public GuideModule(GuideContract.View view) {
        this.view = view;
    }

    @Provides
    GuideContract.View provideView() {
        return view;
    }
}
