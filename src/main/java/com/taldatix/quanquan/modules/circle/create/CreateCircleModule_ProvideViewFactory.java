/*
 * Dagger factory that asks CreateCircleModule for its view on every call and keeps no cache of its
 * own.
 */
package com.taldatix.quanquan.modules.circle.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by the given CreateCircleModule on every get() call.
 */
public final class CreateCircleModule_ProvideViewFactory implements Factory<CreateCircleContract.View> {
    private final CreateCircleModule module;

    public CreateCircleModule_ProvideViewFactory(CreateCircleModule module) {
        // Checked only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CreateCircleContract.View get() {
        // A null from the module throws here with the quoted message instead of reaching the
        // presenter's constructor.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateCircleContract.View> create(CreateCircleModule module) {
        return new CreateCircleModule_ProvideViewFactory(module);
    }
}
