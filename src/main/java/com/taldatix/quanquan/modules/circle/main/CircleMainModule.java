/*
 * Supplies the view passed to the constructor to the Dagger graph; provideView returns that same
 * reference on every call.
 */
package com.taldatix.quanquan.modules.circle.main;

import dagger.Module;
import dagger.Provides;

@Module
public class CircleMainModule {

    CircleMainContract.View view;

    public CircleMainModule(CircleMainContract.View view) {
        this.view = view;
    }

    @Provides
    CircleMainContract.View provideView() {
        return this.view;
    }

}
