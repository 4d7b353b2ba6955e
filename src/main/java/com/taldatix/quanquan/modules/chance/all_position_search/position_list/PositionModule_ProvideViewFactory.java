/*
 * Wraps a PositionModule as a provider of its view: get calls provideView each time and turns a
 * null view into a NullPointerException, while proxyProvideView calls provideView directly with no
 * null check.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PositionModule_ProvideViewFactory implements Factory<PositionContract.View> {
    private final PositionModule module;

    public PositionModule_ProvideViewFactory(PositionModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PositionContract.View get() {
        // A module built with a null view is accepted at construction and fails only here, at the
        // first get.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PositionContract.View> create(PositionModule module) {
        return new PositionModule_ProvideViewFactory(module);
    }

    public static PositionContract.View proxyProvideView(PositionModule instance) {
        return instance.provideView();
    }
}
