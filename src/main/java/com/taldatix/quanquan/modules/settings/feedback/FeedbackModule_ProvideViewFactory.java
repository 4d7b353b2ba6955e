/*
 * Wraps FeedbackModule.provideView() as a Factory that the component calls on each get(). If the
 * module returns null, checkNotNull throws instead of passing null on to the presenter.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideViewFactory implements Factory<FeedbackContract.View> {
    private final FeedbackModule module;

    @Override
    public FeedbackContract.View get() {
        return provideView();
    }

    public FeedbackModule_ProvideViewFactory(FeedbackModule module) {
        assert module != null;
        this.module = module;
    }

    public FeedbackContract.View provideView() {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component's initialize step.
     */
    public static Factory<FeedbackContract.View> create(FeedbackModule module) {
        return new FeedbackModule_ProvideViewFactory(module);
    }
}
