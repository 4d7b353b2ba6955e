/*
 * Dagger factory for CirclePresenter. get() draws the view, the account source and the circle
 * repository from their providers and calls the constructor. It then has the members injector fill
 * in the presenter's remaining fields. A new presenter is made on every call; nothing is cached
 * here. create is a static shortcut to the constructor.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new circle list presenter on every get(), then injects its inherited fields.
 */
public final class CircleListPresenter_Factory implements Factory<CirclePresenter> {
    /**
     * Sets the fields the presenter does not take through its constructor, after construction.
     */
    private final MembersInjector<CirclePresenter> membersInjector;
    private final Provider<CircleListContract.View> viewProvider;
    private final Provider<AccountRemoteSource> accountRemoteSourceProvider;
    private final Provider<BaseCircleRepository> circleRepositoryProvider;

    public CircleListPresenter_Factory(MembersInjector<CirclePresenter> membersInjector,
                                       Provider<CircleListContract.View> viewProvider,
                                       Provider<AccountRemoteSource> accountRemoteSourceProvider,
                                       Provider<BaseCircleRepository> circleRepositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.accountRemoteSourceProvider = accountRemoteSourceProvider;
        this.circleRepositoryProvider = circleRepositoryProvider;
    }

    @Override
    public CirclePresenter get() {
        // The constructor runs first and member injection second, so injected fields land on a
        // fully built object. injectMembers returns that same presenter.
        return MembersInjectors.injectMembers(membersInjector, new CirclePresenter(viewProvider.get(),
                accountRemoteSourceProvider.get(), circleRepositoryProvider.get()));
    }

    /**
     * Passes the four arguments through unchanged. Neither create nor the constructor checks them
     * for null.
     */
    public static Factory<CirclePresenter> create(MembersInjector<CirclePresenter> membersInjector,
                                                  Provider<CircleListContract.View> viewProvider,
                                                  Provider<AccountRemoteSource> accountRemoteSourceProvider,
                                                  Provider<BaseCircleRepository> circleRepositoryProvider) {
        return new CircleListPresenter_Factory(membersInjector, viewProvider, accountRemoteSourceProvider,
                circleRepositoryProvider);
    }
}
