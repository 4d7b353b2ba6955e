/*
 * Fills the fields of an AllCirclePresenter from nine providers. injectPresenter first hands the
 * shared pieces (application, data and user repositories, local and remote sources) to the
 * BasePresenterInjector and BaseMembersInjector helpers. It then assigns the circle, dynamic and
 * special repositories directly onto the presenter. AllCirclePresenterFactory runs this right
 * after constructing each presenter.
 */
package com.taldatix.quanquan.modules.circle.all;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so a value is requested only when injectPresenter runs,
 * once per presenter injected.
 */
public final class AllCirclePresenterMembersInjector implements MembersInjector<AllCirclePresenter> {
    private final Provider<Application> application;

    private final Provider<DataRepository> dataRepository;

    private final Provider<UserRepository> userRepository;

    private final Provider<LocalDataSource> localDataSource;

    private final Provider<RemoteDataSource> remoteDataSource;

    private final Provider<UserRepository2> userRepository2;

    private final Provider<BaseCircleRepository> baseCircleRepository;

    private final Provider<BaseDynamicRepository> baseDynamicRepository;

    private final Provider<SpecialRepository> specialRepository;

    /**
     * Stores the nine providers in the same order create receives them. Each one is checked with
     * an assert, which only runs when Java assertions are enabled.
     */
    public AllCirclePresenterMembersInjector(
            Provider<Application> application,
            Provider<DataRepository> dataRepository,
            Provider<UserRepository> userRepository,
            Provider<LocalDataSource> localDataSource,
            Provider<RemoteDataSource> remoteDataSource,
            Provider<UserRepository2> userRepository2,
            Provider<BaseCircleRepository> baseCircleRepository,
            Provider<BaseDynamicRepository> baseDynamicRepository,
            Provider<SpecialRepository> specialRepository) {
        assert application != null;
        this.application = application;
        assert dataRepository != null;
        this.dataRepository = dataRepository;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert localDataSource != null;
        this.localDataSource = localDataSource;
        assert remoteDataSource != null;
        this.remoteDataSource = remoteDataSource;
        assert userRepository2 != null;
        this.userRepository2 = userRepository2;
        assert baseCircleRepository != null;
        this.baseCircleRepository = baseCircleRepository;
        assert baseDynamicRepository != null;
        this.baseDynamicRepository = baseDynamicRepository;
        assert specialRepository != null;
        this.specialRepository = specialRepository;
    }

    public static MembersInjector<AllCirclePresenter> create(
            Provider<Application> application,
            Provider<DataRepository> dataRepository,
            Provider<UserRepository> userRepository,
            Provider<LocalDataSource> localDataSource,
            Provider<RemoteDataSource> remoteDataSource,
            Provider<UserRepository2> userRepository2,
            Provider<BaseCircleRepository> baseCircleRepository,
            Provider<BaseDynamicRepository> baseDynamicRepository,
            Provider<SpecialRepository> specialRepository) {
        return new AllCirclePresenterMembersInjector(
                application,
                dataRepository,
                userRepository,
                localDataSource,
                remoteDataSource,
                userRepository2,
                baseCircleRepository,
                baseDynamicRepository,
                specialRepository);
    }

    @Override
    public void injectMembers(AllCirclePresenter instance) {
        injectPresenter(instance);
    }

    public void injectPresenter(AllCirclePresenter allCirclePresenter) {
        // A null presenter is rejected before any provider is touched.
        if (allCirclePresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Application is set first. injectMethods runs next, before this method has assigned
        // any repository field.
        BasePresenterInjector.injectApplication(allCirclePresenter, application);
        BasePresenterInjector.injectMethods(allCirclePresenter);
        // These helpers receive the provider itself rather than a value, so each one decides when
        // to call get().
        BaseMembersInjector.injectDataRepository(allCirclePresenter, dataRepository);
        BaseMembersInjector.injectUserRepository(allCirclePresenter, userRepository);
        BaseMembersInjector.injectLocalDataSource(allCirclePresenter, localDataSource);
        BaseMembersInjector.injectRemoteDataSource(allCirclePresenter, remoteDataSource);
        BaseMembersInjector.injectUserRepository2(allCirclePresenter, userRepository2);
        // The three circle-specific repositories are assigned directly, with one get() call each
        // per injection. AllCirclePresenter must therefore expose these fields to this package.
        allCirclePresenter.baseCircleRepository = baseCircleRepository.get();
        allCirclePresenter.dynamicRepository = baseDynamicRepository.get();
        allCirclePresenter.specialRepository = specialRepository.get();
    }
}
