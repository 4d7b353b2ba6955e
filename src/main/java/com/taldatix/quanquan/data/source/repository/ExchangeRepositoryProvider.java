/*
 * Field injector for ExchangeRepositoryFactory. It keeps providers for UserInfoRepository and
 * ActivityFactory2, and in injectMembers asks each one once and writes the values into the
 * instance's package-private fields. It must run before getWalletConfigWhenStart, which reads the
 * application through the injected userInfoRepository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.model.ActivityFactory2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ExchangeRepositoryFactory's user repository and wallet store.
 */
public final class ExchangeRepositoryProvider implements MembersInjector<ExchangeRepositoryFactory> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<ActivityFactory2> activityFactory2Provider;

    public ExchangeRepositoryProvider(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ActivityFactory2> activityFactory2Provider) {
        // Checked only when assertions are enabled.
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert activityFactory2Provider != null;
        this.activityFactory2Provider = activityFactory2Provider;
    }

    public static MembersInjector<ExchangeRepositoryFactory> create(Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<ActivityFactory2> activityFactory2Provider) {
        return new ExchangeRepositoryProvider(userInfoRepositoryProvider, activityFactory2Provider);
    }

    @Override
    public void injectMembers(ExchangeRepositoryFactory instance) {
        // Rejects a null target before either provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so injecting twice may replace the repository with a
        // different instance.
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.activityFactory2 = activityFactory2Provider.get();
    }
}
