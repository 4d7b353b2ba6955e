/*
 * Fills the injectable members of a CreateTopicPresenter from seven providers. injectMembers runs
 * the base presenter steps and hands five providers to BaseMembersInjector. It then sets the
 * repository field from the QaRepository provider. injectRepositoryField sets only that last
 * field.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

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

public final class CreateTopicPresenter_MembersInjector implements MembersInjector<CreateTopicPresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> topicRepository;

  private final Provider<LocalDataSource> userRepository;

  private final Provider<RemoteDataSource> cacheRepository;

  private final Provider<UserRepository2> settingsRepository;

  private final Provider<QaRepository> presenterRepository;

  public CreateTopicPresenter_MembersInjector(Provider<Application> application,
      Provider<DataRepository> dataRepository, Provider<UserRepository> topicRepository,
      Provider<LocalDataSource> userRepository, Provider<RemoteDataSource> cacheRepository,
      Provider<UserRepository2> settingsRepository,
      Provider<QaRepository> presenterRepository) {
    // Each provider is stored after an assert. These asserts run only when assertions are enabled,
    // so with them off a null provider is kept.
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
   * Only constructs the injector. No provider is queried until injectMembers runs.
   */
  public static MembersInjector<CreateTopicPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> topicRepository,
      Provider<LocalDataSource> userRepository,
      Provider<RemoteDataSource> cacheRepository,
      Provider<UserRepository2> settingsRepository,
      Provider<QaRepository> presenterRepository) {
    return new CreateTopicPresenter_MembersInjector(
        application,
        dataRepository,
        topicRepository,
        userRepository,
        cacheRepository,
        settingsRepository,
        presenterRepository);
  }

  @Override
  public void injectMembers(CreateTopicPresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods, so setup runs with it already present.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // These helpers receive provider objects rather than values, so when each get() runs is
    // decided inside BaseMembersInjector.
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, topicRepository);
    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
    BaseMembersInjector.injectRemoteDataSource(instance, cacheRepository);
    BaseMembersInjector.injectUserRepository2(instance, settingsRepository);
    // The QaRepository provider is queried exactly once per injection, and its result goes only to
    // repository.
    instance.repository = presenterRepository.get();
  }

  /**
   * Skips the base steps and all other fields, querying the given provider once.
   */
  public static void injectRepositoryField(
      CreateTopicPresenter instance, Provider<QaRepository> repository) {
    instance.repository = repository.get();
  }
}
