/*
 * Factory that fetches the list view from a CircleListModule on every get(). The module's null
 * check is an assert, so it runs only when assertions are enabled.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by the given CircleListModule on every get() call.
 */
public final class CircleListViewModule implements Factory<CircleListContract.View> {
    private final CircleListModule module;

    public CircleListViewModule(CircleListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CircleListContract.View get() {
        // If the module returns null, this throws NullPointerException with the given message
        // instead of returning null.
        return Preconditions.checkNotNull(
                module.provideCircleListContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CircleListContract.View> create(CircleListModule module) {
        return new CircleListViewModule(module);
    }
}
