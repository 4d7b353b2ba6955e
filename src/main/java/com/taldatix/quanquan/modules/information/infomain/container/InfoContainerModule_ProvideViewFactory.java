/*
 * Adapts InfoContainerModule's view method to Dagger's Factory interface, so other factories can
 * depend on the view as a Provider. get() asks the module on every call. proxyProvideView calls
 * the module directly and skips the null check.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoContainerModule_ProvideViewFactory implements Factory<InfoMainContract.InfoContainerView> {
    private final InfoContainerModule module;

    public InfoContainerModule_ProvideViewFactory(InfoContainerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InfoMainContract.InfoContainerView get() {
        // If the module was built with a null view, this throws NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(module.provideInfoContainerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InfoMainContract.InfoContainerView> create(InfoContainerModule module) {
        return new InfoContainerModule_ProvideViewFactory(module);
    }

    public static InfoMainContract.InfoContainerView proxyProvideView(InfoContainerModule instance) {
        return instance.provideInfoContainerView();
    }
}
