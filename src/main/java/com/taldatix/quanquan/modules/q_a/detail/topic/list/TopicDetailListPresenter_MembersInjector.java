/*
 * Field injection for TopicDetailListPresenter, which TopicDetailListPresenter_Factory runs right
 * after the constructor. Seven providers are stored. injectMembers first hands the application to
 * BasePresenterInjector and runs its injectMethods, then sets five shared data sources through
 * BaseMembersInjector, and finally sets the presenter's own qaRepository. Every injection calls
 * each provider's get once, so whether instances are shared depends on the providers the component
 * passes in.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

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

/**
 * Fills the base presenter fields first, then the presenter's own QaRepository.
 */
public final class TopicDetailListPresenter_MembersInjector
    implements MembersInjector<TopicDetailListPresenter> {
  /**
   * The first six providers feed inherited presenter fields through the shared injector helpers.
   * Only qaRepositoryProvider targets a field declared on this presenter.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  /**
   * The one provider for the presenter's own field; injectMembers reads it last.
   */
  private final Provider<QaRepository> qaRepositoryProvider;

  public TopicDetailListPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<QaRepository> qaRepositoryProvider) {
    // Each null check is an assert, so with assertions disabled a null provider fails only when
    // injectMembers calls it.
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
    assert qaRepositoryProvider != null;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  public static MembersInjector<TopicDetailListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<QaRepository> qaRepositoryProvider) {
    // Same as the constructor, with the providers in the same order.
    return new TopicDetailListPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        qaRepositoryProvider);
  }

  @Override
  public void injectMembers(TopicDetailListPresenter instance) {
    // A null presenter is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // Runs after the application is set and before the data sources, in the order written here.
    BasePresenterInjector.injectMethods(instance);
    // The five calls below each set one inherited data field; a provider that throws leaves the
    // later fields unset.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Written last, after all inherited fields. requestNetData and payForOnlook both rely on this
    // field.
    instance.qaRepository = qaRepositoryProvider.get();
  }

  public static void injectQaRepository(
      TopicDetailListPresenter instance, Provider<QaRepository> qaRepositoryProvider) {
    // Sets only qaRepository, with no null check and none of the inherited fields.
    instance.qaRepository = qaRepositoryProvider.get();
  }
}
