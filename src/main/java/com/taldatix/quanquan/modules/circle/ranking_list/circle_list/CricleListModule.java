/*
 * Holds the page given at construction and returns it whenever the view is requested, so every
 * presenter built from this module talks to that one page.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import dagger.Module;
import dagger.Provides;

/**
 * Hands a ranking page to its presenter.
 */
@Module
public class CricleListModule {
    private final CricleListContract.View view;

    public CricleListModule(CricleListContract.View view) {
        this.view = view;
    }

    @Provides
    CricleListContract.View provideView() {
        return view;
    }
}
