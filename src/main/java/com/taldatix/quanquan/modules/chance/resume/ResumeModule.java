/*
 * Dagger module that keeps the view passed to its constructor and supplies it as the
 * ResumeContract.View dependency.
 */
package com.taldatix.quanquan.modules.chance.resume;

import dagger.Module;
import dagger.Provides;

@Module
public class ResumeModule {
    private ResumeContract.View view;

    public ResumeModule(ResumeContract.View view) {
        this.view = view;
    }

    @Provides
    ResumeContract.View provideView() {
        return view;
    }

}
