/*
 * Supplies the ReceiveInformContract.View by calling ReceiveInformModule.provideView on every
 * get(), and turns a null result into a NullPointerException with a message.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiveInformViewFactory implements Factory<ReceiveInformContract.View> {
    private final ReceiveInformModule module;

    public ReceiveInformViewFactory(ReceiveInformModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ReceiveInformContract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReceiveInformContract.View> create(ReceiveInformModule module) {
        return new ReceiveInformViewFactory(module);
    }

    /**
     * Calls the module directly and returns its result unchanged, null included, because it skips
     * the check that get() applies.
     */
    public static ReceiveInformContract.View proxyProvideView(ReceiveInformModule instance) {
        return instance.provideView();
    }
}
