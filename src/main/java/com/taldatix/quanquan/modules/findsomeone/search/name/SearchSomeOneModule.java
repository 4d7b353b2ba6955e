/*
 * Dagger module that holds the view given at construction and provides it, unchanged, wherever
 * SearchSomeOneContract.View is requested.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchSomeOneModule {
    SearchSomeOneContract.View view;

    public SearchSomeOneModule(SearchSomeOneContract.View view) {
        this.view = view;
    }
    @Provides
    SearchSomeOneContract.View provideView(){return  view;}
}
