/*
 * Fills every injected field of an ExpertSearchPresenter after it is constructed, pulling a value
 * from each provider on every injectMembers call. It holds one provider per field: first the base
 * presenter's application and the shared repositories and data sources, then the two repositories
 * that ExpertSearchPresenter declares itself. injectMembers sets the base fields first and the
 * subclass fields last. Until it runs, userInfoRepository and qaRepository are null, so
 * requestNetData and handleFollowUser must only be called after injection.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields, then the presenter's UserInfoRepository and QaRepository.
 */
public final class ExpertSearchPresenterMembersInjector implements MembersInjector<ExpertSearchPresenter> {
  /**
   * Providers are kept instead of values, so each injection asks for an instance at that moment;
   * whether the instance is shared depends on the scope of the binding behind each provider.
   */
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> userRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  private final Provider<UserRepository2> userRepository2;
  private final Provider<UserInfoRepository> userInfoRepository;
  private final Provider<QaRepository> qaRepository;

  public ExpertSearchPresenterMembersInjector(Provider<Application> application,
      Provider<DataRepository> dataRepository, Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2, Provider<UserInfoRepository> userInfoRepository,
      Provider<QaRepository> qaRepository) {
    // Asserts act only when assertions are enabled. Otherwise a null provider fails at injection
    // time, when get() is called on it.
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
    assert userInfoRepository != null;
    this.userInfoRepository = userInfoRepository;
    assert qaRepository != null;
    this.qaRepository = qaRepository;
  }

  public static MembersInjector<ExpertSearchPresenter> create(Provider<Application> application,
      Provider<DataRepository> dataRepository, Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource, Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2, Provider<UserInfoRepository> userInfoRepository,
      Provider<QaRepository> qaRepository) {
    return new ExpertSearchPresenterMembersInjector(application, dataRepository, userRepository,
        localDataSource, remoteDataSource, userRepository2, userInfoRepository, qaRepository);
  }

  @Override
  public void injectMembers(ExpertSearchPresenter instance) {
    // Unlike the asserts above, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base presenter fields are filled first. injectMethods takes no provider and works on the
    // instance alone.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // These five fill the shared repository and data source fields through BaseMembersInjector.
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // The presenter's own fields are package-private, so they are assigned directly.
    instance.userInfoRepository = userInfoRepository.get();
    instance.qaRepository = qaRepository.get();
  }
}
