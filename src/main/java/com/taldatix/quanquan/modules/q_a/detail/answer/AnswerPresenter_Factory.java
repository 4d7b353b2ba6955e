/*
 * Builds an AnswerPresenter in two steps: constructor injection with the view from viewProvider,
 * then field injection through the members injector. Each get call makes a new presenter, and
 * nothing is cached here.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerPresenter_Factory implements Factory<AnswerPresenter> {
    private final MembersInjector<AnswerPresenter> membersInjector;
    private final Provider<AnswerDetailsConstract.View> viewProvider;

    public AnswerPresenter_Factory(MembersInjector<AnswerPresenter> membersInjector, Provider<AnswerDetailsConstract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AnswerPresenter get() {
        // Field injection runs only after the constructor returns, so the presenter's constructor
        // cannot yet use any injected field.
        return MembersInjectors.injectMembers(this.membersInjector, new AnswerPresenter(this.viewProvider.get()));
    }

    public static Factory<AnswerPresenter> create(MembersInjector<AnswerPresenter> membersInjector, Provider<AnswerDetailsConstract.View> viewProvider) {
        return new AnswerPresenter_Factory(membersInjector, viewProvider);
    }
}
