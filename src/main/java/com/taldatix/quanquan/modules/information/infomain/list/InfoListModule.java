/*
 * Hands the list view given at construction to the dependency graph, so the presenter's
 * constructor receives the fragment that built the module.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.Module;
import dagger.Provides;

@Module
public class InfoListModule {
    private final InfoMainContract.InfoListView view;

    public InfoListModule(InfoMainContract.InfoListView view) {
        this.view = view;
    }

    @Provides
    InfoMainContract.InfoListView provideView() {
        return view;
    }
}
