/*
 * Fills a CompleteAccountPresenter's injected state from seven providers: first the Application
 * and the base-class repositories and data sources, through BasePresenterInjector and
 * BaseMembersInjector, then the presenter's own authRepository, userRepository and userDataSource
 * fields. injectPresenter does all of this in one fixed sequence, while the three static methods
 * each set a single presenter field from a given provider. Both DataRepository providers go to the
 * base helper, and appRepositoryProvider also feeds userRepository.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteAccountPresenter_MembersInjector implements MembersInjector<CompleteAccountPresenter> {

    /**
     * Each provider is read with get() during injection, so values are fetched per injection
     * rather than held here.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> appRepositoryProvider;
    private final Provider<UserRepository> sourceRepositoryProvider;
    private final Provider<LocalDataSource> userSourceProvider;
    private final Provider<RemoteDataSource> localSourceProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserInfoRepository> authRepositoryProvider;

    public CompleteAccountPresenter_MembersInjector(Provider<Application> applicationProvider,
                                                   Provider<DataRepository> appRepositoryProvider,
                                                   Provider<UserRepository> sourceRepositoryProvider,
                                                   Provider<LocalDataSource> userSourceProvider,
                                                   Provider<RemoteDataSource> localSourceProvider,
                                                   Provider<DataRepository> dataRepositoryProvider,
                                                   Provider<UserInfoRepository> authRepositoryProvider) {
        // Every provider is asserted non-null, which only takes effect with assertions enabled;
        // otherwise a null provider surfaces later as a NullPointerException at get().
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert sourceRepositoryProvider != null;
        this.sourceRepositoryProvider = sourceRepositoryProvider;
        assert userSourceProvider != null;
        this.userSourceProvider = userSourceProvider;
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert authRepositoryProvider != null;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    public static MembersInjector<CompleteAccountPresenter> create(Provider<Application> applicationProvider,
                                                                   Provider<DataRepository> appRepositoryProvider,
                                                                   Provider<UserRepository> sourceRepositoryProvider,
                                                                   Provider<LocalDataSource> userSourceProvider,
                                                                   Provider<RemoteDataSource> localSourceProvider,
                                                                   Provider<DataRepository> dataRepositoryProvider,
                                                                   Provider<UserInfoRepository> authRepositoryProvider) {
        return new CompleteAccountPresenter_MembersInjector(applicationProvider, appRepositoryProvider, sourceRepositoryProvider, userSourceProvider, localSourceProvider, dataRepositoryProvider, authRepositoryProvider);
    }

    @Override
    public void injectMembers(CompleteAccountPresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(CompleteAccountPresenter instance) {
        // A null presenter is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The order is fixed: application first, then injectMethods, then the shared repositories,
        // and the presenter's own fields last.
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, appRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, sourceRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, userSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, localSourceProvider);
        // The helper runs twice, once per DataRepository provider; if both calls set the same
        // field, the value from dataRepositoryProvider is the one left.
        BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);

        // The presenter's own fields are set after the base-class steps; userRepository comes from
        // appRepositoryProvider, and userDataSource reuses userSourceProvider, the provider
        // already given to injectLocalDataSource.
        instance.authRepository = authRepositoryProvider.get();
        instance.userRepository = appRepositoryProvider.get();
        instance.userDataSource = userSourceProvider.get();
    }

    /**
     * Sets only authRepository and skips the Application and base-class steps that injectPresenter
     * performs.
     */
    public static void injectAuthRepository(CompleteAccountPresenter instance,
                                            Provider<UserInfoRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }

    /**
     * Like injectAuthRepository, but for the DataRepository field the presenter saves the AuthBean
     * to.
     */
    public static void injectUserRepository(CompleteAccountPresenter instance,
                                            Provider<DataRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Sets only userDataSource, the LocalDataSource the presenter writes user info to after
     * registering.
     */
    public static void injectUserDataSource(CompleteAccountPresenter instance,
                                            Provider<LocalDataSource> userDataSourceProvider) {
        instance.userDataSource = userDataSourceProvider.get();
    }
}
