/*
 * Dagger module that keeps the View passed in by the activity and supplies it wherever the
 * component needs CompleteAccountContract.View, such as the presenter's constructor.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import dagger.Module;
import dagger.Provides;

@Module
public class CompleteAccountModule {

    private CompleteAccountContract.View view;

    public CompleteAccountModule(CompleteAccountContract.View view) {
        this.view = view;
    }

    @Provides
    public CompleteAccountContract.View provideView() {
        return this.view;
    }
}
