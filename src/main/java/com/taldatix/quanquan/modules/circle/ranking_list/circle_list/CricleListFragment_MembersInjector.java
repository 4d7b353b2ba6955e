/*
 * Dagger members injector for the ranking page. It only sets the presenter, taking a fresh value
 * from the provider on each injection.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Places the presenter into the ranking page's public field; a null fragment throws.
 */
public final class CricleListFragment_MembersInjector implements MembersInjector<CricleListFragment> {
    private final Provider<CricleListPresenter> presenterProvider;

    public CricleListFragment_MembersInjector(Provider<CricleListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CricleListFragment> create(Provider<CricleListPresenter> presenterProvider) {
        return new CricleListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CricleListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is typed by the contract interface, so the concrete presenter is stored
        // through that type.
        instance.mPresenter = presenterProvider.get();
    }
}
