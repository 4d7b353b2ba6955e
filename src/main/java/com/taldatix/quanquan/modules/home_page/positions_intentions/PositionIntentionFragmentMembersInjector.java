/*
 * A Dagger MembersInjector that sets PositionIntentionFragment's intentionHelper field to a
 * presenter taken from the provider. The static injectPresenter makes the same assignment for code
 * that has an instance and a provider but no injector object.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PositionIntentionFragmentMembersInjector
        implements MembersInjector<PositionIntentionFragment> {
    private final Provider<PositionIntentionPresenter> presenterProvider;

    public PositionIntentionFragmentMembersInjector(
            Provider<PositionIntentionPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PositionIntentionFragment> create(
            Provider<PositionIntentionPresenter> presenterProvider) {
        return new PositionIntentionFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PositionIntentionFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so with PositionIntentionPresenterFactory behind the
        // provider each fragment receives a new presenter.
        instance.intentionHelper = presenterProvider.get();
    }

    public static void injectPresenter(
            PositionIntentionFragment instance,
            Provider<PositionIntentionPresenter> presenterProvider) {
        // There is no null check on instance here, so a null fragment raises a
        // NullPointerException at the field write.
        instance.intentionHelper = presenterProvider.get();
    }
}
