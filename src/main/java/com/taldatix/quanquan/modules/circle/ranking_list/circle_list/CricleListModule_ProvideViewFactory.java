/*
 * Supplies the circle list screen's view to the dependency graph: each get() asks the module for
 * it, and a null result becomes a NullPointerException.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CricleListModule_ProvideViewFactory implements Factory<CricleListContract.View> {
    private final CricleListModule module;

    public CricleListModule_ProvideViewFactory(CricleListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CricleListContract.View get() {
        // This calls module.provideView() again on every get(). Nothing is cached here, so any
        // reuse of the view depends on the module.
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CricleListContract.View> create(CricleListModule module) {
        return new CricleListModule_ProvideViewFactory(module);
    }
}
