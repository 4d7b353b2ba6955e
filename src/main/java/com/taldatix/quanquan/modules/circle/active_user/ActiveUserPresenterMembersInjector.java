/*
 * Fills the injected fields of an ActiveUserPresenter after construction. The application and the
 * shared repositories and data sources go through the base-class injectors; the circle repository
 * declared by this presenter is set directly. Each dependency comes from its own provider, given
 * once through the constructor or create.
 */
package com.taldatix.quanquan.modules.circle.active_user;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveUserPresenterMembersInjector
        implements MembersInjector<ActiveUserPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> appRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserRepository2> feedRepositoryProvider;
    private final Provider<BaseCircleRepository> circleRepositoryProvider;

    public ActiveUserPresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository2> feedRepositoryProvider,
            Provider<BaseCircleRepository> circleRepositoryProvider) {
        // Each assert runs only with assertions enabled. Without them, a null provider is stored
        // and fails on the first injection.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert feedRepositoryProvider != null;
        this.feedRepositoryProvider = feedRepositoryProvider;
        assert circleRepositoryProvider != null;
        this.circleRepositoryProvider = circleRepositoryProvider;
    }

    /**
     * Static creator matching the constructor, with the providers in the same order.
     */
    public static MembersInjector<ActiveUserPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> appRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository2> feedRepositoryProvider,
            Provider<BaseCircleRepository> circleRepositoryProvider) {
        return new ActiveUserPresenterMembersInjector(
                applicationProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                localDataSourceProvider,
                remoteDataSourceProvider,
                feedRepositoryProvider,
                circleRepositoryProvider);
    }

    @Override
    public void injectMembers(ActiveUserPresenter instance) {
        // A null instance throws at once, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application and base presenter setup come first, then the base repositories and data
        // sources, and last the presenter's own circleRepository field.
        BasePresenterInjector.injectApplication(instance, this.applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, this.appRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, this.remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, this.feedRepositoryProvider);
        // A direct field write works because circleRepository is package-private and this class is
        // in the same package.
        instance.circleRepository = circleRepositoryProvider.get();
    }

    /**
     * Sets only the circleRepository field and leaves the others as they are.
     */
    public static void injectCircleRepository(
            ActiveUserPresenter instance, Provider<BaseCircleRepository> circleRepositoryProvider) {
        instance.circleRepository = circleRepositoryProvider.get();
    }
}
