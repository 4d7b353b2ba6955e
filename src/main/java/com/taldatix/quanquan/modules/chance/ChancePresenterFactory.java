package com.taldatix.quanquan.modules.chance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory for {@link ChancePresenter}: builds it with the provided view
 * and then injects its members.
 */
public final class ChancePresenterFactory implements Factory<ChancePresenter> {
    /**
     * Applies the field injection after the presenter is constructed.
     */
    private final MembersInjector<ChancePresenter> membersInjector;
    private final Provider<ChanceContract.View> viewProvider;

    public ChancePresenterFactory(
            MembersInjector<ChancePresenter> membersInjector,
            Provider<ChanceContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ChancePresenter get() {
        return createPresenter();
    }

    /**
     * Creates the presenter and injects its members.
     */
    public ChancePresenter createPresenter() {
        return MembersInjectors
                .injectMembers(membersInjector, new ChancePresenter(viewProvider.get()));
    }

    /**
     * Creates a new instance of {@link ChancePresenterFactory}.
     * All giving instances must be not null.
     *
     * @param membersInjector - not null instance.
     * @param viewProvider    - not null instance.
     * @return - new instance of {@link ChancePresenterFactory}.
     */
    public static Factory<ChancePresenter> create(
            MembersInjector<ChancePresenter> membersInjector,
            Provider<ChanceContract.View> viewProvider) {
        return new ChancePresenterFactory(membersInjector, viewProvider);
    }
}
