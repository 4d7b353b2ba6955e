/*
 * Puts a presenter from its provider into an ActiveUserActivity. The component calls injectMembers
 * with the activity.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActiveUserActivityMembersInjector
        implements MembersInjector<ActiveUserActivity> {

    private final Provider<ActiveUserPresenter> presenterProvider;

    public ActiveUserActivityMembersInjector(
            Provider<ActiveUserPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ActiveUserActivity> create(
            Provider<ActiveUserPresenter> presenterProvider) {
        return new ActiveUserActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ActiveUserActivity instance) {
        // A null instance fails fast with a NullPointerException rather than later inside the
        // presenter injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider);
    }

}
