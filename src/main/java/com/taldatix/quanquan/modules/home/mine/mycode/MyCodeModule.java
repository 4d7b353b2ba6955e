/*
 * Hands the view given at construction to Dagger as MyCodeContract.View, which the presenter's
 * constructor then receives.
 */
package com.taldatix.quanquan.modules.home.mine.mycode;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view handed in at construction to the presenter's graph.
 */
@Module
public class MyCodeModule {
    /**
     * Returned as is on every request; a null here fails in the factory's null check.
     */
    private final MyCodeContract.View view;

    public MyCodeModule(MyCodeContract.View view) {
        this.view = view;
    }

    @Provides
    MyCodeContract.View provideMyCodeView() {
        return view;
    }
}
