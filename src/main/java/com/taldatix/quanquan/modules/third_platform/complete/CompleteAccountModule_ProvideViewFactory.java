/*
 * Factory that wraps CompleteAccountModule.provideView for the component, returning the module's
 * stored View on each get.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteAccountModule_ProvideViewFactory implements Factory<CompleteAccountContract.View> {
    private final CompleteAccountModule module;

    public CompleteAccountModule_ProvideViewFactory(CompleteAccountModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CompleteAccountContract.View get() {
        return provideView();
    }

    public static Factory<CompleteAccountContract.View> create(CompleteAccountModule module) {
        return new CompleteAccountModule_ProvideViewFactory(module);
    }

    /**
     * Proxies {@link CompleteAccountModule#provideView()}.
     */
    public CompleteAccountContract.View provideView() {
        // A null View from the module, for example when the activity's fragment was not yet set,
        // throws a NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
