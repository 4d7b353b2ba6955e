/*
 * Holds the view given to its constructor (NtJobFragment passes itself) and returns that same
 * instance to Dagger as NtJobContract.View.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.nt_job;

import dagger.Module;
import dagger.Provides;

@Module
public class NtJobModule {

    private NtJobContract.View view;

    public NtJobModule(NtJobContract.View view){
        this.view=view;
    }

    @Provides
    public NtJobContract.View provideView() {
        return view;
    }
}
