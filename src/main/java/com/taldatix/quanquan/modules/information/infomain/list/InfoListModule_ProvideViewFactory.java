/*
 * Supplies the list view from InfoListModule on every get and refuses null. A module built over a
 * null view fails here with NullPointerException, not later inside the presenter.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoListModule_ProvideViewFactory implements Factory<InfoMainContract.InfoListView> {
    private final InfoListModule module;

    public InfoListModule_ProvideViewFactory(InfoListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InfoMainContract.InfoListView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InfoMainContract.InfoListView> create(InfoListModule module) {
        return new InfoListModule_ProvideViewFactory(module);
    }
}
