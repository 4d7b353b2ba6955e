/*
 * Dagger module that hands the view given at construction to anything that needs
 * PublishPostContract.View.
 */
package com.taldatix.quanquan.modules.circle.publish;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishPostModule {
    PublishPostContract.View view;

    public PublishPostModule(PublishPostContract.View view) {
        this.view = view;
    }

    @Provides
    PublishPostContract.View provideView() {
        return view;
    }
}
