/*
 * Wraps the module's view provider as a Dagger Factory. get asks the module each time and rejects
 * a null view, while proxyProvideView calls the module directly without that check.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerDetailsModule_ProvideViewFactory implements Factory<AnswerDetailsConstract.View> {
    private final AnswerDetailsModule module;

    public AnswerDetailsModule_ProvideViewFactory(AnswerDetailsModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AnswerDetailsConstract.View get() {
        // If the module holds a null view, this throws a NullPointerException carrying the message
        // instead of returning null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnswerDetailsConstract.View> create(AnswerDetailsModule module) {
        return new AnswerDetailsModule_ProvideViewFactory(module);
    }

    public static AnswerDetailsConstract.View proxyProvideView(AnswerDetailsModule instance) {
        return instance.provideView();
    }
}
