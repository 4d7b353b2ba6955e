/*
 * Dagger module that keeps the view passed to its constructor and returns that same reference as
 * the contract's View binding.
 */
package com.taldatix.quanquan.modules.home_page.interpolate_details;

import dagger.Module;
import dagger.Provides;

@Module
public class InterpolateDetailsModule {

    private InterpolateDetailsContract.View view;

    public InterpolateDetailsModule(InterpolateDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    public InterpolateDetailsContract.View provideView() {
        return view;
    }
}
