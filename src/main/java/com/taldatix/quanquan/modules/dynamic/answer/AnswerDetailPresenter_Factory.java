/*
 * Builds a new AnswerDetailPresenter on each get. The view from viewProvider is passed to the
 * constructor, and then membersInjector fills the @Inject repository fields. Because the
 * constructor runs first, those fields are still null inside it, and the presenter is complete
 * only after injectMembers returns it.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerDetailPresenter_Factory implements Factory<AnswerDetailPresenter> {
    private final MembersInjector<AnswerDetailPresenter> membersInjector;
    private final Provider<AnswerDetailContract.View> viewProvider;

    public AnswerDetailPresenter_Factory(MembersInjector<AnswerDetailPresenter> membersInjector, Provider<AnswerDetailContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static Factory<AnswerDetailPresenter> create(MembersInjector<AnswerDetailPresenter> aPresenterMembersInjector, Provider<AnswerDetailContract.View> viewProvider) {
        return new AnswerDetailPresenter_Factory(aPresenterMembersInjector, viewProvider);
    }

    public AnswerDetailPresenter newPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new AnswerDetailPresenter(viewProvider.get()));
    }

    @Override
    public AnswerDetailPresenter get() {
        return newPresenter();
    }
}
