/*
 * Holds the view passed at construction and hands that same instance to Dagger wherever a
 * PublishInfoContract.View is needed.
 */
package com.taldatix.quanquan.modules.information.publish;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishInfoModule {
    PublishInfoContract.View view;

    public PublishInfoModule(PublishInfoContract.View view) {
        this.view = view;
    }

    @Provides
    PublishInfoContract.View provideView() {
        return view;
    }

}
