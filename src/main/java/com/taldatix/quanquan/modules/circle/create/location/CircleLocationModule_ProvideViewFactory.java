/*
 * Dagger factory that asks CircleLocationModule for its view on every call and keeps nothing
 * itself.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by the given CircleLocationModule on every get() call.
 */
public final class CircleLocationModule_ProvideViewFactory implements Factory<CircleLocationContract.View> {
    private final CircleLocationModule module;

    public CircleLocationModule_ProvideViewFactory(CircleLocationModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CircleLocationContract.View get() {
        // A null view throws here with the quoted message instead of reaching the presenter.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CircleLocationContract.View> create(CircleLocationModule module) {
        return new CircleLocationModule_ProvideViewFactory(module);
    }
}
