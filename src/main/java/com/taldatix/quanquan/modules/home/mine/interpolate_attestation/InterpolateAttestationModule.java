/*
 * Dagger module that hands the view given to its constructor to the graph; provideView returns
 * that same instance on every call.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import dagger.Module;
import dagger.Provides;

@Module
public class InterpolateAttestationModule {
    private InterpolateAttestationContract.View view;

    public InterpolateAttestationModule(InterpolateAttestationContract.View view) {
        this.view = view;
    }

    @Provides
    public InterpolateAttestationContract.View provideView(){
        return view;
    }

}
