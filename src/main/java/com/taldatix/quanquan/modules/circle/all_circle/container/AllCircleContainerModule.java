/*
 * Supplies the view given to its constructor wherever AllCircleContainerContract.View is required,
 * and stores that reference as is, including null.
 */
package com.taldatix.quanquan.modules.circle.all_circle.container;

import dagger.Module;
import dagger.Provides;

@Module
public class AllCircleContainerModule {
    AllCircleContainerContract.View view;

    public AllCircleContainerModule(AllCircleContainerContract.View view) {
        this.view = view;
    }

    @Provides
    AllCircleContainerContract.View provideView() {
        return view;
    }
}
