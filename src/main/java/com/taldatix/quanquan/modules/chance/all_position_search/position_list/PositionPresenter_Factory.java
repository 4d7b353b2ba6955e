/*
 * Builds a PositionPresenter on each get: it asks viewProvider for the view, calls the constructor
 * with it, then hands the new object to the members injector and returns it filled in. No instance
 * is kept, so two calls give two presenters.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionPresenter_Factory implements Factory<PositionPresenter> {
    private final MembersInjector<PositionPresenter> membersInjector;

    private final Provider<PositionContract.View> viewProvider;

    public PositionPresenter_Factory(
            MembersInjector<PositionPresenter> membersInjector,
            Provider<PositionContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PositionPresenter get() {
        // Injection follows construction, so fields such as repository stay null until this call
        // returns.
        return MembersInjectors.injectMembers(
                membersInjector, new PositionPresenter(viewProvider.get()));
    }

    public static Factory<PositionPresenter> create(
            MembersInjector<PositionPresenter> membersInjector,
            Provider<PositionContract.View> viewProvider) {
        return new PositionPresenter_Factory(membersInjector, viewProvider);
    }
}
