/*
 * Fills a CategoryPresenter's fields from seven providers. Shared helpers set the application, run
 * the base injectMethods step and set five common repositories and sources. The presenter's own
 * base-circle repository is then assigned directly. Every call to injectMembers repeats the whole
 * sequence on the instance it is given.
 */
package com.taldatix.quanquan.modules.circle.category;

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

public final class CategoryPresenterMembersInjector implements MembersInjector<CategoryPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise a null is stored
   * and fails later, at the helper or get() call that uses it.
   */
  public CategoryPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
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
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  /**
   * Arguments are positional and must follow the constructor's order: application, data
   * repository, user repository, local source, remote source, UserRepository2, base circle
   * repository.
   */
  public static MembersInjector<CategoryPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new CategoryPresenterMembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, baseCircleRepositoryProvider);
  }

  /**
   * A null presenter throws NullPointerException before any provider is touched.
   * CategoryPresenterFactory passes each presenter here right after constructing it.
   */
  @Override
  public void injectMembers(CategoryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Application goes in first, followed by the base injectMethods step, before any repository
    // field is set.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The five shared repositories and sources are set through BaseMembersInjector in a fixed
    // order, after the base steps above.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // Assigned directly rather than through a helper, taking a value from the provider on every
    // injection; this is the last field set.
    instance.mBaseCircleRepository = baseCircleRepositoryProvider.get();
  }
}
