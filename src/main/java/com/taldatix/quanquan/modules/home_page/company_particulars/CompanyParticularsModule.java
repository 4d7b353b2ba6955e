/*
 * Hands the injection graph the view given to the constructor; provideView returns that same
 * stored instance every time it is asked.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyParticularsModule {

    private CompanyParticularsContract.View view;

    public CompanyParticularsModule(CompanyParticularsContract.View view) {
        this.view = view;
    }

    @Provides
    CompanyParticularsContract.View provideView() {
        return view;
    }
}
