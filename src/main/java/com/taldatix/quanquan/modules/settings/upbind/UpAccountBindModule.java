/*
 * Dagger module holding the phone-rebinding view. UpAccountBindActivity passes its container
 * fragment, cast to the contract view, and provideView returns that same instance each time.
 */
package com.taldatix.quanquan.modules.settings.upbind;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view the presenter is constructed with, normally the activity itself.
 */
@Module
public class UpAccountBindModule {

    private final UpAccountBindContract.View view;

    /**
     * A null view is accepted here but fails later when the presenter is built.
     */
    public UpAccountBindModule(UpAccountBindContract.View view) {
        this.view = view;
    }

    @Provides
    UpAccountBindContract.View provideView(){
        return view;
    }
}
