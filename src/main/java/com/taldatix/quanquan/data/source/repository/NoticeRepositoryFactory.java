/*
 * Acts as a MembersInjector rather than a factory: given an existing BaseRepository2, it assigns
 * five of its fields, each from its own provider. Code that creates the repository must run
 * injectMembers before anything reads those fields. create() is a static way to build the injector
 * from the same five providers.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five fields of BaseRepository2, in the order of its declaration.
 */
public final class NoticeRepositoryFactory implements MembersInjector<BaseRepository2> {
    private final Provider<Application> applicationProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    /**
     * The provider names follow the BaseRepository2 fields they fill. This one supplies a
     * LocalDataSource to tokenDataSource, and the next supplies a UserRepository2 to
     * resourcePolicy.
     */
    private final Provider<LocalDataSource> tokenDataSourceProvider;
    private final Provider<UserRepository2> resourcePolicyProvider;
    private final Provider<ChatDataSource> chatDataSourceProvider;

    public NoticeRepositoryFactory(Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
                                   Provider<LocalDataSource> tokenDataSourceProvider, Provider<UserRepository2> resourcePolicyProvider,
                                   Provider<ChatDataSource> chatDataSourceProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // kept and fails when injectMembers calls it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert tokenDataSourceProvider != null;
        this.tokenDataSourceProvider = tokenDataSourceProvider;
        assert resourcePolicyProvider != null;
        this.resourcePolicyProvider = resourcePolicyProvider;
        assert chatDataSourceProvider != null;
        this.chatDataSourceProvider = chatDataSourceProvider;
    }

    public static MembersInjector<BaseRepository2> create(Provider<Application> applicationProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
                                                          Provider<LocalDataSource> tokenDataSourceProvider, Provider<UserRepository2> resourcePolicyProvider,
                                                          Provider<ChatDataSource> chatDataSourceProvider) {
        return new NoticeRepositoryFactory(applicationProvider, userInfoRepositoryProvider, tokenDataSourceProvider,
                resourcePolicyProvider, chatDataSourceProvider);
    }

    @Override
    public void injectMembers(BaseRepository2 instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are written directly, so BaseRepository2 must keep them visible to this
        // package. Each injection asks every provider again.
        instance.application = applicationProvider.get();
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.tokenDataSource = tokenDataSourceProvider.get();
        instance.resourcePolicy = resourcePolicyProvider.get();
        instance.chatDataSource = chatDataSourceProvider.get();
    }
}
