/*
 * Holds the view given at construction and hands it to the dependency graph, so the presenter is
 * built with this screen's view.
 */
package com.taldatix.quanquan.modules.password.changepassword;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view the presenter is constructed with, normally the activity itself.
 */
@Module
public class ChangePasswordModule {

    /**
     * Set once in the constructor and returned unchanged by every provideView call.
     */
    private final ChangePasswordContract.View view;

    /**
     * A null view is accepted here but fails later when the presenter is built.
     */
    public ChangePasswordModule(ChangePasswordContract.View view) {
        this.view = view;
    }

    @Provides
    ChangePasswordContract.View provideView(){
        return view;
    }
}
