/*
 * Builds presenters in two steps: it constructs one around the view from viewProvider, then runs
 * the members injector to fill its fields. The component wraps this factory in DoubleCheck, so get
 * runs once per component through that path.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerDigListPresenterFactory implements Factory<AnswerDigListPresenter> {
    private final MembersInjector<AnswerDigListPresenter> membersInjector;
    private final Provider<AnswerDigListContract.View> viewProvider;

    public AnswerDigListPresenterFactory(MembersInjector<AnswerDigListPresenter> membersInjector, Provider<AnswerDigListContract.View> viewProvider) {
        // Both asserts run only with assertions enabled; otherwise null providers are stored and
        // fail on the first get.
        assert  membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AnswerDigListPresenter get() {
        // Constructor injection comes first, so the presenter holds its view before field
        // injection runs; injectMembers returns the same instance.
        return MembersInjectors.injectMembers(
                membersInjector, new AnswerDigListPresenter(
                        viewProvider.get()));
    }

    /**
     * Follows the same steps as get, but each call builds a fresh presenter outside any
     * DoubleCheck caching.
     */
    public AnswerDigListPresenter newPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new AnswerDigListPresenter(
                        viewProvider.get()));
    }

    public static Factory<AnswerDigListPresenter> create(MembersInjector<AnswerDigListPresenter> membersInjector, Provider<AnswerDigListContract.View> viewProvider) {
        return new AnswerDigListPresenterFactory(membersInjector, viewProvider);
    }
}
