/*
 * Completes a newly constructed ChooseCirclePresenter by filling its base-presenter and circle
 * dependencies from seven providers. BasePresenterInjector handles the application and the base
 * setup, BaseMembersInjector handles the shared repositories and data sources, and the circle
 * repository is assigned directly to the presenter's own field. The providers are stored when the
 * injector is built and are only used when injectChooseCirclePresenter runs, which
 * ChooseCirclePresenter_Factory does for each presenter it builds.
 */
package com.taldatix.quanquan.modules.circle.choose;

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

public final class ChooseCirclePresenter_MembersInjector implements MembersInjector<ChooseCirclePresenter> {
  private final Provider<Application> applicationProvider;
  
  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;
  
  private final Provider<DataRepository> dataRepositoryProvider;
  
  private final Provider<LocalDataSource> localDataSourceProvider;
  
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  
  private final Provider<UserRepository> userRepositoryProvider;
  
  private final Provider<UserRepository2> userRepository2Provider;
  
  /**
   * The assertions reject a null provider only when the JVM runs with assertions enabled.
   * Otherwise a null baseCircleRepositoryProvider, for example, would not fail until the get call
   * at the end of injectChooseCirclePresenter.
   */
  public ChooseCirclePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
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
  
  public static MembersInjector<ChooseCirclePresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new ChooseCirclePresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, baseCircleRepositoryProvider);
  }
  
  @Override
  public void injectMembers(ChooseCirclePresenter instance) {
    injectChooseCirclePresenter(instance);
  }
  
  public void injectChooseCirclePresenter(ChooseCirclePresenter instance) {
    // The null check comes before any provider is touched, so nothing is fetched for a missing
    // presenter.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The application is set first, then injectMethods runs, so base setup can rely on the
    // application being present.
    BasePresenterInjector.injectApplication(instance, this.applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five helpers receive the provider objects themselves, and this class calls get on only
    // one provider, the circle repository provider.
    BaseMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, this.remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, this.userRepository2Provider);
    // The direct assignment requires mBaseCircleRepository to stay visible within this package.
    // This injector has not yet set the field when injectMethods runs, so that base setup cannot
    // see the value.
    instance.mBaseCircleRepository = this.baseCircleRepositoryProvider.get();
  }
}
