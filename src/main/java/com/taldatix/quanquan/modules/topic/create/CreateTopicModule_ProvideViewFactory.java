/*
 * Adapts CreateTopicModule.provideView into a Factory, so the presenter factory can ask for the
 * view whenever it builds a presenter.
 */
package com.taldatix.quanquan.modules.topic.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get returns the module's view each time; a null view throws with the checkNotNull message
 * instead of reaching the presenter.
 */
public final class CreateTopicModule_ProvideViewFactory implements Factory<CreateTopicContract.View>
{
    private final CreateTopicModule module;

    public CreateTopicModule_ProvideViewFactory(CreateTopicModule module) {
        // Like the other injectors' checks, this runs only when assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public CreateTopicContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CreateTopicContract.View> create(CreateTopicModule module) {
        return new CreateTopicModule_ProvideViewFactory(module);
    }
}
