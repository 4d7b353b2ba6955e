/*
 * Fills the userInfoRepository field of a UserRepository after it has been constructed. The value
 * is fetched from a Provider each time injectMembers runs, not when this injector is created, so
 * the binding behind that provider is resolved only when a repository is actually injected.
 * ActiveUserRepositoryFactory runs this on every instance it builds.
 */
package com.taldatix.quanquan.data.source.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the UserInfoRepository of a UserRepository.
 */
public final class ActiveUserRepositoryMembersInjector implements MembersInjector<UserRepository> {
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    public ActiveUserRepositoryMembersInjector(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    }

    public static MembersInjector<UserRepository> create(Provider<UserInfoRepository> userInfoRepositoryProvider) {
        return new ActiveUserRepositoryMembersInjector(userInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(UserRepository instance) {
        if (instance == null) {
            // Fails at once with a clear message instead of an unexplained NullPointerException on
            // the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }
}
