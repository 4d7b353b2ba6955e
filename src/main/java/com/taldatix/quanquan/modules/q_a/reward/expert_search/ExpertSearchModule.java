/*
 * Dagger module that holds the view given to its constructor and supplies it unchanged as
 * ExpertSearchContract.View.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertSearchModule {
    private ExpertSearchContract.View view;

    public ExpertSearchModule(ExpertSearchContract.View view) {
        this.view = view;
    }

    @Provides
    public ExpertSearchContract.View provideView() {
        return view;
    }
}
