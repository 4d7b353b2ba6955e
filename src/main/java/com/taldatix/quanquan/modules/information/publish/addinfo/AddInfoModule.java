/*
 * Dagger module that supplies the contract view given when it is built; each activity builds it
 * with its container fragment.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class AddInfoModule {
    private final AddInfoContract.View view;

    public AddInfoModule(AddInfoContract.View view) {
        this.view = view;
    }

    @Provides
    AddInfoContract.View provideView() {
        return view;
    }
}
