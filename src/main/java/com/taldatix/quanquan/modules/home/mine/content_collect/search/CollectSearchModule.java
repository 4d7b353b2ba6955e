/*
 * Dagger module that keeps the view given to its constructor and supplies it wherever
 * CollectSearchContract.View is injected.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectSearchModule {

    CollectSearchContract.View view;

    public CollectSearchModule(CollectSearchContract.View view) {
        this.view = view;
    }

    @Provides
    CollectSearchContract.View provideView(){
        return view;
    }
}
