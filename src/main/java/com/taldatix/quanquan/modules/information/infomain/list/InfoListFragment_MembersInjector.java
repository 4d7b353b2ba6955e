/*
 * Fills the fragment's presenter field, calling the provider once per injectMembers call, so each
 * fragment receives whatever the provider returns at that moment.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Places the presenter into the fragment's field; a null fragment throws.
 */
public final class InfoListFragment_MembersInjector implements MembersInjector<InfoListFragment> {
    private final Provider<InfoListPresenter> presenterProvider;

    public InfoListFragment_MembersInjector(Provider<InfoListPresenter> presenterProvider) {
        // assert is checked only when assertions are enabled; otherwise a null provider fails
        // later, at presenterProvider.get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InfoListFragment> create(Provider<InfoListPresenter> presenterProvider) {
        return new InfoListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InfoListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
