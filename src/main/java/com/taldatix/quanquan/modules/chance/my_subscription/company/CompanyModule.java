/*
 * Dagger module that hands out the view it was built with; CompanyFragment builds it with itself.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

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
