/*
 * Dagger members injector for the location activity: it holds the presenter provider and passes
 * it, with the activity, to ActivityPresenterInjector each time injection is requested.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Places a new presenter into the location screen on every injection; a null activity throws.
 */
public final class CircleLocationActivityMembersInjector implements MembersInjector<CircleLocationActivity> {
    private final Provider<CircleLocationPresenter> presenterProvider;

    public CircleLocationActivityMembersInjector(Provider<CircleLocationPresenter> presenterProvider) {
        // Asserted only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CircleLocationActivity> create(Provider<CircleLocationPresenter> presenterProvider) {
        return new CircleLocationActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CircleLocationActivity instance) {
        // The explicit check makes a null activity fail at once with a clear message rather than
        // inside the helper.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
