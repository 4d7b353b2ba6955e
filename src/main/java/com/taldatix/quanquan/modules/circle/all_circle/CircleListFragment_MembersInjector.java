/*
 * Sets the fragment's mPresenter to whatever the provider returns each time injectMembers runs.
 * The provider yields CirclePresenter. The constructor's null check is an assert, so it runs only
 * when assertions are enabled.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Places the presenter into the fragment's public field; a null fragment throws.
 */
public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
    private final Provider<CirclePresenter> presenterProvider;

    public CircleListFragment_MembersInjector(Provider<CirclePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleListFragment> create(Provider<CirclePresenter> presenterProvider) {
        return new CircleListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleListFragment instance) {
        // A null fragment throws at once, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = presenterProvider.get();
    }
}
