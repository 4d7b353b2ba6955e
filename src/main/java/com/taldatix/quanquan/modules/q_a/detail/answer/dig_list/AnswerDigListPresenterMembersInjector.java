/*
 * Fills an AnswerDigListPresenter's fields after construction. The component passes ten providers
 * to create. injectPresenter calls get on the providers it assigns directly once per injected
 * presenter. It routes the application and five shared data members through the
 * BasePresenterInjector and BaseMembersInjector helpers and assigns the four screen-specific
 * members directly. The static inject helpers at the end each set one of those four fields and are
 * not used by injectPresenter.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.ApiDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDigListPresenterMembersInjector implements MembersInjector<AnswerDigListPresenter> {

    /**
     * There is one provider per injected member; each is held for the injector's lifetime and used
     * at every injection.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserRepository2> userRepository2Provider;
    private final Provider<SettingsCache> settingsCacheProvider;
    private final Provider<ApiDataSource> apiDataSourceProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<QaRepository> qaRepositoryProvider;

    /**
     * This is the entry point that MembersInjectors.injectMembers reaches; all the work happens in
     * injectPresenter.
     */
    @Override
    public void injectMembers(AnswerDigListPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * The parameter order differs from the field order: DataRepository comes second and
     * UserRepository third, and create and the component follow that order. Because the generic
     * types differ, passing these two swapped does not compile.
     */
    public AnswerDigListPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<SettingsCache> settingsCacheProvider, Provider<ApiDataSource> apiDataSourceProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<QaRepository> qaRepositoryProvider) {
        // Each assert is checked only with assertions enabled; otherwise a null provider is stored
        // and surfaces as a NullPointerException at injection.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert settingsCacheProvider != null;
        this.settingsCacheProvider = settingsCacheProvider;
        assert apiDataSourceProvider != null;
        this.apiDataSourceProvider = apiDataSourceProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert qaRepositoryProvider != null;
        this.qaRepositoryProvider = qaRepositoryProvider;
    }

    /**
     * Static entry used by the component, taking arguments in the same order as the constructor.
     */
    public static MembersInjector<AnswerDigListPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<SettingsCache> settingsCacheProvider, Provider<ApiDataSource> apiDataSourceProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<QaRepository> qaRepositoryProvider) {
        return new AnswerDigListPresenterMembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, settingsCacheProvider, apiDataSourceProvider, userInfoRepositoryProvider, qaRepositoryProvider);
    }

    public void injectPresenter(AnswerDigListPresenter instance) {
        // This check runs before any assignment, so a null instance fails before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is injected before injectMethods runs, and the shared data members
        // follow it, so injectMethods sees only the application among these members.
        BasePresenterInjector.injectApplication(instance,applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        // These five members are handed to BaseMembersInjector helpers along with their providers
        // instead of being assigned here.
        BaseMembersInjector.injectDataRepository(instance,repositoryProvider);
        BaseMembersInjector.injectUserRepository(instance,userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance,localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance,remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance,userRepository2Provider);
        // Direct assignment requires these four presenter fields to be visible from this package;
        // making any of them private breaks these lines.
        instance.settingsCache = settingsCacheProvider.get();
        instance.apiDataSource = apiDataSourceProvider.get();
        instance.userInfoRepository = userInfoRepositoryProvider.get();
        instance.qaRepository = qaRepositoryProvider.get();
    }

    /**
     * Single-field helpers: each calls get once and assigns the result, doing the same as one line
     * of injectPresenter for callers that set only that member.
     */
    public static void injectSettingsCache(AnswerDigListPresenter instance, Provider<SettingsCache> settingsCacheProvider) {
        instance.settingsCache = settingsCacheProvider.get();
    }

    public static void injectApiDataSource(AnswerDigListPresenter instance, Provider<ApiDataSource> apiDataSourceProvider) {
        instance.apiDataSource = apiDataSourceProvider.get();
    }

    public static void injectUserInfoRepository(AnswerDigListPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectQaRepository(AnswerDigListPresenter instance, Provider<QaRepository> qaRepositoryProvider) {
        instance.qaRepository = qaRepositoryProvider.get();
    }
}
