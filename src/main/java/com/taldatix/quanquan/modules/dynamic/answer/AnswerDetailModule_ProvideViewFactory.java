/*
 * Supplies the answer-detail view to injection by calling provideAnswerDetailPresenterView on the
 * module each time get runs. Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message, so null is never passed on.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerDetailModule_ProvideViewFactory implements Factory<AnswerDetailContract.View> {
    private final AnswerDetailPresenterModule module;

    public AnswerDetailModule_ProvideViewFactory(AnswerDetailPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    public AnswerDetailContract.View provideView() {
        return Preconditions.checkNotNull(module.provideAnswerDetailPresenterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnswerDetailContract.View> create(AnswerDetailPresenterModule module) {
        return new AnswerDetailModule_ProvideViewFactory(module);
    }

    @Override
    public AnswerDetailContract.View get() {
        return provideView();
    }
}
