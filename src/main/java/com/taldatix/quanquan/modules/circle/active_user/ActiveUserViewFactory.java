/*
 * Dagger factory for ActiveUserModule's view binding: get asks the module each time and rejects
 * null.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveUserViewFactory implements Factory<ActiveUserContract.View> {
    private final ActiveUserModule module;

    public ActiveUserViewFactory(ActiveUserModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ActiveUserContract.View get() {
        // A null view from provideView throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ActiveUserContract.View> create(ActiveUserModule module) {
        return new ActiveUserViewFactory(module);
    }

    /**
     * Proxies {@link ActiveUserModule#provideView()}.
     */
    public static ActiveUserContract.View proxyProvideView(ActiveUserModule instance) {
        // Calls the module directly, without the null check that get applies.
        return instance.provideView();
    }
}
