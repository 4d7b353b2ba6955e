/*
 * One module is built per fragment with that fragment as the view, so each component's presenter
 * talks back to the fragment that created it.
 */
package com.taldatix.quanquan.modules.findsomeone.list;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction to the presenter.
 */
@Module
public class FindSomeOneListModule {
    FindSomeOneListContract.View view;

    public FindSomeOneListModule(FindSomeOneListContract.View view) {
        this.view = view;
    }
    @Provides
    FindSomeOneListContract.View provideView(){return  view;}
}
