/*
 * Supplies IntroduceOneselfPresenter instances. Each get builds a new presenter from the view
 * provider's current value and runs the members injector on it before returning, so callers never
 * receive a presenter without its injected dependencies.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntroduceOneselfPresenterFactory
    implements Factory<IntroduceOneselfPresenter> {
    private final MembersInjector<IntroduceOneselfPresenter> membersInjector;
    private final Provider<IntroduceOneselfContract.View> viewProvider;

    public IntroduceOneselfPresenterFactory(
            MembersInjector<IntroduceOneselfPresenter> membersInjector,
            Provider<IntroduceOneselfContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public IntroduceOneselfPresenter get() {
        // Construction comes first and injection second: the view is a constructor argument, while
        // the other dependencies arrive as fields afterwards.
        return MembersInjectors.injectMembers(
            membersInjector, new IntroduceOneselfPresenter(viewProvider.get()));
    }

    public static Factory<IntroduceOneselfPresenter> create(
            MembersInjector<IntroduceOneselfPresenter> membersInjector,
            Provider<IntroduceOneselfContract.View> viewProvider) {
        return new IntroduceOneselfPresenterFactory(membersInjector, viewProvider);
    }
}
