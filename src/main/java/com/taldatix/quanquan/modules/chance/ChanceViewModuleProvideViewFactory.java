/*
 * Dagger factory that supplies ChanceContract.View from a ChanceViewModule. Both get and the
 * static proxyProvideView go through the module's provideView.
 */
package com.taldatix.quanquan.modules.chance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChanceViewModuleProvideViewFactory implements Factory<ChanceContract.View> {

    private final ChanceViewModule module;

    public ChanceViewModuleProvideViewFactory(ChanceViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ChanceContract.View get() {
        return provideView();
    }

    public static Factory<ChanceContract.View> create(ChanceViewModule module) {
        return new ChanceViewModuleProvideViewFactory(module);
    }

    public static ChanceContract.View proxyProvideView(ChanceViewModule instance) {
        return instance.provideView();
    }

    /**
     * Throws a NullPointerException with this message if the module was built with a null view,
     * because the provides method is not marked nullable.
     */
    public ChanceContract.View provideView() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
