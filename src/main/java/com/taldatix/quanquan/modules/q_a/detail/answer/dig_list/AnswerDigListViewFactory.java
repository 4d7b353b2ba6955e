/*
 * Wraps AnswerDigListModule.provideView as a Dagger Factory and rejects a null view when get is
 * called.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerDigListViewFactory implements Factory<AnswerDigListContract.View> {

    private final AnswerDigListModule module;

    public AnswerDigListViewFactory(AnswerDigListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AnswerDigListContract.View get() {
        // A module built with a null view passes construction and fails here with a
        // NullPointerException when the presenter is first created.
        return  Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");

    }


    public static Factory<AnswerDigListContract.View> create(AnswerDigListModule module) {
        return new AnswerDigListViewFactory(module);
    }

    /**
     * Returns the module's view without the null check that get performs.
     */
    public static AnswerDigListContract.View proxyProvideView(AnswerDigListModule instance) {
        return instance.provideView();
    }
}
