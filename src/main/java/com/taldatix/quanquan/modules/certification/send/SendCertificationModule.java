/*
 * Dagger module that keeps the certification view passed to its constructor and supplies that same
 * instance wherever the view is injected.
 */
package com.taldatix.quanquan.modules.certification.send;

import dagger.Module;
import dagger.Provides;

@Module
public class SendCertificationModule {
    private SendCertificationContract.View view;

    public SendCertificationModule(SendCertificationContract.View view) {
        this.view = view;
    }

    @Provides
    public SendCertificationContract.View provideView() {
        return view;
    }
}
