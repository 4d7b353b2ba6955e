/*
 * Dagger module that hands out the CircleDetailContract.View it was built with, so the screen's
 * view reaches the presenter's constructor.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleDetailModule {
    CircleDetailContract.View view;

    public CircleDetailModule(CircleDetailContract.View view) {
        this.view = view;
    }

    @Provides
    CircleDetailContract.View provideView() {
        return view;
    }
}
