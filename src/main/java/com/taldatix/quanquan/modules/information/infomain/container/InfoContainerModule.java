/*
 * Dagger module that keeps the InfoContainerView handed to its constructor and returns that same
 * reference whenever the graph asks for the view.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoContainerModule {
    InfoMainContract.InfoContainerView view;

    public InfoContainerModule(InfoMainContract.InfoContainerView view) {
        this.view = view;
    }

    @Provides
    InfoMainContract.InfoContainerView provideInfoContainerView() {
        return this.view;
    }
}
