/*
 * Completes an InfoContainerPresenter after its constructor has run by pulling one value from each
 * stored Provider and handing it to the presenter. injectMembers first lets BasePresenterInjector
 * and BaseMembersInjector set the base-class members, then assigns five fields directly, so
 * supertype members are always filled before the presenter's own. Each static inject method sets a
 * single field from a supplied provider. create forwards its arguments to the constructor in the
 * same order.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoContainerPresenter_MembersInjector implements MembersInjector<InfoContainerPresenter> {
    /**
     * Providers are stored rather than values, so nothing is fetched until injectMembers runs, and
     * every injection calls get() again.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<InfoMainRepository> infoMainRepositoryProvider;
    private final Provider<CertificationLocalSource> certificationLocalSourceProvider;
    private final Provider<InfoTypeLocalDataSource> circleDetailProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserRepository2> userRepository2Provider;

    /**
     * Parameters come in a different order from the fields above. Each one is checked with assert,
     * which only runs when the JVM has assertions enabled; otherwise a null provider is stored and
     * surfaces as a NullPointerException during injectMembers.
     */
    public InfoContainerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<InfoTypeLocalDataSource> circleDetailProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<CertificationLocalSource> certificationLocalSourceProvider, Provider<InfoMainRepository> infoMainRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert circleDetailProvider != null;
        this.circleDetailProvider = circleDetailProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert certificationLocalSourceProvider != null;
        this.certificationLocalSourceProvider = certificationLocalSourceProvider;
        assert infoMainRepositoryProvider != null;
        this.infoMainRepositoryProvider = infoMainRepositoryProvider;
    }

    @Override
    public void injectMembers(InfoContainerPresenter instance) {
        // This is checked before any provider is touched, so a null presenter consumes no values
        // and fails with this message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class injection runs in this order, all before the presenter's own fields below;
        // injectMethods receives no provider, only the instance.
        BasePresenterInjector.injectApplication(instance, this.applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        // These calls pass the Provider objects themselves rather than fetched values.
        BaseMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, this.remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, this.userRepository2Provider);
        // The field named circleDetailFragment receives the InfoTypeLocalDataSource. If any get()
        // in this sequence throws, the fields already assigned stay set and the ones after it are
        // left untouched.
        instance.circleDetailFragment = this.circleDetailProvider.get();
        instance.localDataSource = this.localDataSourceProvider.get();
        instance.userInfoRepository = this.userInfoRepositoryProvider.get();
        instance.certificationLocalSource = this.certificationLocalSourceProvider.get();
        instance.infoMainRepository = this.infoMainRepositoryProvider.get();
    }

    /**
     * Sets only this one field. There is no null check on instance, so unlike injectMembers, a
     * null instance fails with NullPointerException on the assignment itself.
     */
    public static void injectCircleDetailFragment(InfoContainerPresenter instance, Provider<InfoTypeLocalDataSource> circleDetailProvider) {
        instance.circleDetailFragment = circleDetailProvider.get();
    }

    public static void injectLocalDataSource(InfoContainerPresenter instance, Provider<LocalDataSource> localDataSourceProvider) {
        instance.localDataSource = localDataSourceProvider.get();
    }

    public static void injectUserInfoRepository(InfoContainerPresenter instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
        instance.userInfoRepository = userInfoRepositoryProvider.get();
    }

    public static void injectCertificationLocalSource(InfoContainerPresenter instance, Provider<CertificationLocalSource> certificationLocalSourceProvider) {
        instance.certificationLocalSource = certificationLocalSourceProvider.get();
    }

    public static void injectInfoMainRepository(InfoContainerPresenter instance, Provider<InfoMainRepository> infoMainRepositoryProvider) {
        instance.infoMainRepository = infoMainRepositoryProvider.get();
    }

    /**
     * Equivalent to the constructor, with an identical parameter order.
     */
    public static MembersInjector<InfoContainerPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<InfoTypeLocalDataSource> circleDetailProvider, Provider<UserInfoRepository> userInfoRepositoryProvider, Provider<CertificationLocalSource> certificationLocalSourceProvider, Provider<InfoMainRepository> infoMainRepositoryProvider) {
        return new InfoContainerPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, circleDetailProvider, userInfoRepositoryProvider, certificationLocalSourceProvider, infoMainRepositoryProvider);
    }
}
