/*
 * Dagger module that keeps the view given to its constructor and provides that same instance
 * wherever CompanyContract.View is needed.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyModule {
    private CompanyContract.View view;

    public CompanyModule(CompanyContract.View view) {
        this.view = view;
    }

    @Provides
    public CompanyContract.View provideView() {
        return view;
    }

}
