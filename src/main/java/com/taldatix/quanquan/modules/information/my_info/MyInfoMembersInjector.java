/*
 * Fills the injectable members of a ManuscriptListPresenter from six providers given at
 * construction. create is the static entry point and only wraps the constructor. The resulting
 * injector keeps the providers in final fields. On each injectMembers call it passes them to
 * static helpers of BasePresenterInjector and BaseMembersInjector in a fixed sequence. It holds no
 * other state, so one instance can serve many presenters.
 */
package com.taldatix.quanquan.modules.information.my_info;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoMembersInjector implements MembersInjector<ManuscriptListPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalDataSource> infoDataProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserRepository2> userRepository2Provider;


    public MyInfoMembersInjector(Provider<Application> applicationProvider,
                                 Provider<DataRepository> repositoryProvider,
                                 Provider<UserRepository> userRepositoryProvider,
                                 Provider<LocalDataSource> infoDataProvider,
                                 Provider<RemoteDataSource> remoteDataSourceProvider,
                                 Provider<UserRepository2> userRepository2Provider) {
        // Each assert runs only when the JVM has assertions enabled; with them off, a null
        // provider is stored anyway and nothing in this class rejects it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert infoDataProvider != null;
        this.infoDataProvider = infoDataProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;


        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
    }

    /**
     * Forwards its six providers, in the same order, to the constructor, so the parameter order
     * here and in the constructor must stay aligned.
     */
    public static MembersInjector<ManuscriptListPresenter> create(Provider<Application> applicationProvider,
                                                    Provider<DataRepository> repositoryProvider,
                                                    Provider<UserRepository> userRepositoryProvider,
                                                    Provider<LocalDataSource> infoDataProvider,
                                                    Provider<RemoteDataSource> remoteDataSourceProvider,
                                                    Provider<UserRepository2> userRepository2Provider) {
        return new MyInfoMembersInjector(
                applicationProvider, repositoryProvider, userRepositoryProvider, infoDataProvider, remoteDataSourceProvider, userRepository2Provider);
    }

    @Override
    public void injectMembers(ManuscriptListPresenter instance) {
        // A null instance fails here, before any provider or helper is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers run in this sequence: the application first, then injectMethods, then the
        // five data-source and repository providers. Reordering changes what is already set on the
        // presenter when each later helper runs.
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, infoDataProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);

    }
}
