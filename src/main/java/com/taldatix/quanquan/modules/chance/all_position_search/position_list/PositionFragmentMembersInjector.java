/*
 * Sets a PositionFragment's helper field to a presenter taken from the given provider, either
 * through injectMembers or through the static injectPresenter.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionFragmentMembersInjector implements MembersInjector<PositionFragment> {
    private final Provider<PositionPresenter> presenterProvider;

    public PositionFragmentMembersInjector(Provider<PositionPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PositionFragment> create(
            Provider<PositionPresenter> presenterProvider) {
        return new PositionFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PositionFragment instance) {
        // Null is rejected here with a message; injectPresenter skips this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get on each injection, so the fragment receives whatever instance the provider
        // returns at that moment.
        instance.helper = presenterProvider.get();
    }

    public static void injectPresenter(
            PositionFragment instance, Provider<PositionPresenter> presenterProvider) {
        instance.helper = presenterProvider.get();
    }
}
