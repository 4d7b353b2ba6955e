/*
 * Holds the view passed to its constructor and hands it to the component as
 * InterpolatePeopleContract.View, the presenter's constructor argument.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.interpolate_people;

import dagger.Module;
import dagger.Provides;

@Module
public class InterpolatePeopleModule {
    private InterpolatePeopleContract.View view;

    public InterpolatePeopleModule(InterpolatePeopleContract.View view) {
        this.view = view;
    }

    @Provides
    public InterpolatePeopleContract.View provideView() {
        return view;
    }
}
