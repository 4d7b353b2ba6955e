/*
 * A Dagger MembersInjector that gives PositionIntentionActivity its presenter. The component
 * creates it once with the presenter provider and calls injectMembers for each activity passed to
 * inject.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PositionIntentionActivityMembersInjector
        implements MembersInjector<PositionIntentionActivity> {
    private final Provider<PositionIntentionPresenter> presenterProvider;

    public PositionIntentionActivityMembersInjector(
            Provider<PositionIntentionPresenter> presenterProvider) {
        // This is an assert, so it is checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PositionIntentionActivity> create(
            Provider<PositionIntentionPresenter> presenterProvider) {
        return new PositionIntentionActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PositionIntentionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is handed to ActivityPresenterInjector without calling get() here, so that
        // helper decides when a presenter is obtained.
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
