/*
 * Dagger module that hands out the view it was built with, so the presenter's constructor can
 * receive that view.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

import dagger.Module;
import dagger.Provides;

@Module
public class InterpolateModule {
    private InterpolateContract.View view;

    public InterpolateModule(InterpolateContract.View view) {
        this.view = view;
    }

    @Provides
    public InterpolateContract.View provideView() {
        return view;
    }
}
