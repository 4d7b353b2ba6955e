/*
 * Creates a new ActiveUserPresenter on each get. It constructs the presenter with the view from
 * its provider, then runs the members injector to fill the injected fields, circleRepository among
 * them.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActiveUserPresenterFactory implements Factory<ActiveUserPresenter> {
    private final MembersInjector<ActiveUserPresenter> membersInjector;
    private final Provider<ActiveUserContract.View> viewProvider;

    public ActiveUserPresenterFactory(
            MembersInjector<ActiveUserPresenter> membersInjector,
            Provider<ActiveUserContract.View> viewProvider) {
        // These checks run only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ActiveUserPresenter get() {
        ActiveUserPresenter newActiveUserPresenter =
                new ActiveUserPresenter(viewProvider.get());
        // Fields are injected after construction, so they are still unset while the constructor
        // runs.
        return MembersInjectors.injectMembers(membersInjector, newActiveUserPresenter);
    }

    public static Factory<ActiveUserPresenter> create(
            MembersInjector<ActiveUserPresenter> membersInjector,
            Provider<ActiveUserContract.View> viewProvider) {
        return new ActiveUserPresenterFactory(membersInjector, viewProvider);
    }
}
