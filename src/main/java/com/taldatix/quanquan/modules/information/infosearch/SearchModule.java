/*
 * Dagger module that hands the search screen's view, given when the module is built, to the
 * objects the search component creates.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    private final SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @Provides
    SearchContract.View provideView() {
        return view;
    }
}
