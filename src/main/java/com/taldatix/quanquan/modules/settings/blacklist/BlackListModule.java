/*
 * Dagger module for the block list; BlackListFragment passes itself, so the presenter's view is
 * the fragment.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view the presenter is constructed with, normally the activity itself.
 */
@Module
public class BlackListModule {

    private final BlackListContract.View view;

    /**
     * A null view is accepted here but fails later when the presenter is built.
     */
    public BlackListModule(BlackListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same instance on every call.
     */
    @Provides
    BlackListContract.View provideView(){
        return view;
    }
}
