/*
 * Supplies the AllCircleContract.View for the presenter by asking the AllCirclePresenterModule for
 * it on each get() and rejecting a null result.
 */
package com.taldatix.quanquan.modules.circle.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCircleViewFactory implements Factory<AllCircleContract.View> {
    private final AllCirclePresenterModule module;

    public AllCircleViewFactory(AllCirclePresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AllCircleContract.View get() {
        // A null view from the module becomes a NullPointerException with this message rather than
        // reaching the presenter's constructor.
        return Preconditions.checkNotNull(
                module.provideAllCircleContractView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AllCircleContract.View> create(AllCirclePresenterModule module) {
        return new AllCircleViewFactory(module);
    }
}
