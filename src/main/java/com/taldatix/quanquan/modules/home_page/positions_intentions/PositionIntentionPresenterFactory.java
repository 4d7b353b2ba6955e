/*
 * A Dagger Factory that builds a new PositionIntentionPresenter on each get(). It constructs the
 * presenter with the view from viewProvider, then runs the members injector to fill its
 * field-injected dependencies before returning it. Nothing is cached, so two calls return two
 * presenters.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PositionIntentionPresenterFactory implements Factory<PositionIntentionPresenter> {
    private final MembersInjector<PositionIntentionPresenter> presenterInjector;
    private final Provider<PositionIntentionContract.View> viewProvider;

    public PositionIntentionPresenterFactory(
            MembersInjector<PositionIntentionPresenter> presenterInjector,
            Provider<PositionIntentionContract.View> viewProvider) {
        // These asserts run only when assertions are enabled.
        assert presenterInjector != null;
        this.presenterInjector = presenterInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public PositionIntentionPresenter get() {
        // The order is construction first, then injection. The presenter's repository fields are
        // null until injectMembers returns, and it returns the same instance.
        return MembersInjectors.injectMembers(
                presenterInjector, new PositionIntentionPresenter(viewProvider.get()));
    }

    public static Factory<PositionIntentionPresenter> create(
            MembersInjector<PositionIntentionPresenter> presenterInjector,
            Provider<PositionIntentionContract.View> viewProvider) {
        return new PositionIntentionPresenterFactory(presenterInjector, viewProvider);
    }
}
