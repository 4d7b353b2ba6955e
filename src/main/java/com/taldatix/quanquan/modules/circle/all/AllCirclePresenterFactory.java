/*
 * Creates a new AllCirclePresenter on each get(). It constructs the presenter with the view from
 * viewProvider, then runs the members injector on it before returning it.
 */
package com.taldatix.quanquan.modules.circle.all;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCirclePresenterFactory implements Factory<AllCirclePresenter> {
    private final MembersInjector<AllCirclePresenter> membersInjector;

    private final Provider<AllCircleContract.View> viewProvider;

    public AllCirclePresenterFactory(
            MembersInjector<AllCirclePresenter> membersInjector, Provider<AllCircleContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AllCirclePresenter get() {
        // Constructor injection runs before field injection, so the presenter's injected fields
        // are still unset inside its constructor. MembersInjectors.injectMembers returns the same
        // instance after injecting it.
        return MembersInjectors.injectMembers(membersInjector, new AllCirclePresenter(viewProvider.get()));
    }

    public static Factory<AllCirclePresenter> create(
            MembersInjector<AllCirclePresenter> membersInjector, Provider<AllCircleContract.View> viewProvider) {
        return new AllCirclePresenterFactory(membersInjector, viewProvider);
    }
}
