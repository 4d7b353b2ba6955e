/*
 * Adapts SendLinkModule.provideView to a Factory: each get calls the module again and throws
 * NullPointerException with this message if the view is null, so no presenter is built without a
 * view. The constructor check is a Java assert, which runs only when assertions are enabled.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SendLinkModule_ProvideViewFactory implements Factory<SendLinkContract.View>
{
    private final SendLinkModule module;

    public SendLinkModule_ProvideViewFactory(SendLinkModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SendLinkContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SendLinkContract.View> create(SendLinkModule module) {
        return new SendLinkModule_ProvideViewFactory(module);
    }
}
