/*
 * Fills the injectable members of an AddTopicPresenter from seven providers it holds from
 * construction onward. injectMembers runs the base presenter steps first. It then hands five
 * providers to BaseMembersInjector helpers and sets the two QaRepository fields declared on the
 * presenter. The two static inject...Field helpers each set one of those fields alone. Providers
 * are only queried inside the injection methods, so each call pulls whatever the providers return
 * at that moment.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTopicPresenter_MembersInjector implements MembersInjector<AddTopicPresenter> {
    private final Provider<Application> application;
    private final Provider<DataRepository> dataRepository;
    private final Provider<UserRepository> topicRepository;
    private final Provider<LocalDataSource> userRepository;
    private final Provider<RemoteDataSource> cacheRepository;
    private final Provider<UserRepository2> settingsRepository;
    private final Provider<QaRepository> presenterRepository;

    /**
     * Each provider is stored after a Java assert. Those asserts run only when assertions are
     * enabled, so with them off a null provider is kept without complaint.
     */
    public AddTopicPresenter_MembersInjector(Provider<Application> application, Provider<DataRepository> dataRepository, Provider<UserRepository> topicRepository, Provider<LocalDataSource> userRepository, Provider<RemoteDataSource> cacheRepository, Provider<UserRepository2> settingsRepository, Provider<QaRepository> presenterRepository) {
        assert application != null;

        this.application = application;
        assert dataRepository != null;

        this.dataRepository = dataRepository;
        assert topicRepository != null;

        this.topicRepository = topicRepository;
        assert userRepository != null;

        this.userRepository = userRepository;
        assert cacheRepository != null;

        this.cacheRepository = cacheRepository;
        assert settingsRepository != null;

        this.settingsRepository = settingsRepository;
        assert presenterRepository != null;

        this.presenterRepository = presenterRepository;
    }

    /**
     * Only builds a new injector. No provider is called here, so the graph can be assembled before
     * any dependency is available.
     */
    public static MembersInjector<AddTopicPresenter> create(Provider<Application> application, Provider<DataRepository> dataRepository, Provider<UserRepository> topicRepository, Provider<LocalDataSource> userRepository, Provider<RemoteDataSource> cacheRepository, Provider<UserRepository2> settingsRepository, Provider<QaRepository> presenterRepository) {
        return new AddTopicPresenter_MembersInjector(application, dataRepository, topicRepository, userRepository, cacheRepository, settingsRepository, presenterRepository);
    }

    @Override
    public void injectMembers(AddTopicPresenter instance) {
        // A null target is rejected with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The application is set before injectMethods is called, so setup runs with it already
            // in place.
            BasePresenterInjector.injectApplication(instance, this.application);
            BasePresenterInjector.injectMethods(instance);
            // The five BaseMembersInjector calls receive the provider objects, not values, so
            // whether and when get() runs is decided inside those helpers.
            BaseMembersInjector.injectDataRepository(instance, this.dataRepository);
            BaseMembersInjector.injectUserRepository(instance, this.topicRepository);
            BaseMembersInjector.injectLocalDataSource(instance, this.userRepository);
            BaseMembersInjector.injectRemoteDataSource(instance, this.cacheRepository);
            BaseMembersInjector.injectUserRepository2(instance, this.settingsRepository);
            // presenterRepository.get() is called twice, once per field. The two fields hold one
            // shared instance only if this provider returns the same object on each call.
            instance.presenterRepository = this.presenterRepository.get();
            instance.repository = this.presenterRepository.get();
        }
    }

    /**
     * Sets only presenterRepository, skipping the base steps and every other field.
     */
    public static void injectPresenterField(AddTopicPresenter instance, Provider<QaRepository> presenterRepository) {
        instance.presenterRepository = presenterRepository.get();
    }

    /**
     * Sets only repository, with a single get() on the given provider.
     */
    public static void injectRepositoryField(AddTopicPresenter instance, Provider<QaRepository> repository) {
        instance.repository = repository.get();
    }
}
