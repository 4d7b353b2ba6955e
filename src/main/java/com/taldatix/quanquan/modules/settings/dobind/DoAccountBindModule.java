/*
 * Holds the view given to its constructor and returns that same instance wherever
 * DoAccountBindContract.View is requested.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import dagger.Module;
import dagger.Provides;

@Module
public class DoAccountBindModule {
    private DoAccountBindContract.View view;
    public DoAccountBindModule(DoAccountBindContract.View view){this.view = view;}

    @Provides
    public DoAccountBindContract.View provideView(){return view;}
}
