/*
 * Dagger members injector for CompanyPresenter that holds seven providers, one per injected
 * dependency. injectMembers pulls a value from each provider and assigns it to the presenter.
 * Base-class fields are filled through the BasePresenterInjector and BaseMembersInjector helpers,
 * while repository, the only field declared in CompanyPresenter, is assigned directly.
 * injectRepository performs only that one assignment.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.company;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPresenter_MembersInjector implements MembersInjector<CompanyPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataProvider;

  private final Provider<RemoteDataSource> remoteDataProvider;

  private final Provider<UserRepository2> cacheRepositoryProvider;

  private final Provider<SpecialRepository> companyRepositoryProvider;

  public CompanyPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataProvider, Provider<RemoteDataSource> remoteDataProvider, Provider<UserRepository2> cacheRepositoryProvider, Provider<SpecialRepository> companyRepositoryProvider) {  
    // Each provider must be non-null, but these asserts check this only when assertions are
    // enabled; otherwise a null passes until injectMembers calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataProvider != null;
    this.localDataProvider = localDataProvider;
    assert remoteDataProvider != null;
    this.remoteDataProvider = remoteDataProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert companyRepositoryProvider != null;
    this.companyRepositoryProvider = companyRepositoryProvider;
  }

  /**
   * create only wraps the constructor, so the same non-null rules apply.
   */
  public static MembersInjector<CompanyPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataSourceProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataProvider, Provider<RemoteDataSource> remoteDataProvider, Provider<UserRepository2> cacheRepositoryProvider, Provider<SpecialRepository> companyRepositoryProvider) {  
      return new CompanyPresenter_MembersInjector(applicationProvider, dataSourceProvider, userRepositoryProvider, localDataProvider, remoteDataProvider, cacheRepositoryProvider, companyRepositoryProvider);
  }

  @Override
  public void injectMembers(CompanyPresenter instance) {  
    // A null presenter is rejected up front, so no provider is invoked for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, then the data sources are assigned, then SpecialRepository;
    // the base methods run last.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // Each helper call receives the presenter and one provider and fills a base-class dependency
    // before the class's own field is set.
    BaseMembersInjector.injectDataRepository(instance, dataSourceProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataProvider);
    BaseMembersInjector.injectUserRepository2(instance, cacheRepositoryProvider);
    // Feeds CompanyPresenter.repository, the SpecialRepository that requestNetData reads for both
    // advertising and companies.
    instance.repository = companyRepositoryProvider.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  /**
   * Static helper that sets only repository from the given provider; unlike injectMembers, it
   * checks neither the instance nor the provider for null.
   */
  public static void injectRepository(CompanyPresenter instance, Provider<SpecialRepository> repositoryProvider) {  
    instance.repository = repositoryProvider.get();
  }
}
