/*
 * Each method pulls one value from its Provider and stores it in the matching protected field of
 * BasePresenter. This class can write those fields because it shares the package.
 */
package com.taldatix.quanquan.base;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import javax.inject.Provider;

/**
 * The injection steps of {@link BasePresenter} that the presenters' MembersInjectors share.
 */
public final class BaseMembersInjector {

    /**
     * The class holds only static helpers; the private constructor keeps it from being
     * instantiated.
     */
    private BaseMembersInjector() {
    }

    public static void injectDataRepository(BasePresenter<?> instance, Provider<DataRepository> dataRepositoryProvider) {
        // get() is called once per injection; whether presenters share one repository depends on
        // the provider's scope, not on this code.
        instance.dataRepository = dataRepositoryProvider.get();
    }

    public static void injectUserRepository(BasePresenter<?> instance, Provider<UserRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    public static void injectLocalDataSource(BasePresenter<?> instance, Provider<LocalDataSource> localDataSourceProvider) {
        instance.localDataSource = localDataSourceProvider.get();
    }

    public static void injectRemoteDataSource(BasePresenter<?> instance, Provider<RemoteDataSource> remoteDataSourceProvider) {
        instance.remoteDataSource = remoteDataSourceProvider.get();
    }

    /**
     * The same pattern applies to the second user repository, whose field stays null until this
     * runs.
     */
    public static void injectUserRepository2(BasePresenter<?> instance, Provider<UserRepository2> userRepository2Provider) {
        instance.userRepository2 = userRepository2Provider.get();
    }
}
