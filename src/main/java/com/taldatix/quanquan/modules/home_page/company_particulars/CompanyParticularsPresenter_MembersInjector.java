/*
 * Fills the injectable fields of a CompanyParticularsPresenter from eight providers: first the
 * base-class members through BasePresenterInjector and BaseMembersInjector, then the presenter's
 * own companyRepository and attentionRepository. injectMembers delegates to injectPresenter, which
 * calls get on each provider once per injection. The static injectCompanyRepository and
 * injectAttentionRepository each set one field from a given provider.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyParticularsPresenter_MembersInjector
    implements MembersInjector<CompanyParticularsPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> dataSourceProvider;
  /**
   * Holds the RemoteDataSource provider; this is the one passed to injectRemoteDataSource.
   */
  private final Provider<RemoteDataSource> localDataSourceProvider;
  /**
   * Holds the UserRepository2 provider; this is the one passed to injectUserRepository2.
   */
  private final Provider<UserRepository2> remoteDataSourceProvider;
  private final Provider<JobNTRepository> companyRepositoryProvider;
  private final Provider<SpecialRepository> attentionRepositoryProvider;

  public CompanyParticularsPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> dataSourceProvider,
      Provider<RemoteDataSource> localDataSourceProvider,
      Provider<UserRepository2> remoteDataSourceProvider,
      Provider<JobNTRepository> companyRepositoryProvider,
      Provider<SpecialRepository> attentionRepositoryProvider) {
    // These asserts only fire when JVM assertions are enabled; otherwise a null provider is stored
    // and fails when injectPresenter calls get on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert companyRepositoryProvider != null;
    this.companyRepositoryProvider = companyRepositoryProvider;
    assert attentionRepositoryProvider != null;
    this.attentionRepositoryProvider = attentionRepositoryProvider;
  }

  @Override
  public void injectMembers(CompanyParticularsPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Static entry point used by the component; it takes the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CompanyParticularsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> dataSourceProvider,
      Provider<RemoteDataSource> localDataSourceProvider,
      Provider<UserRepository2> remoteDataSourceProvider,
      Provider<JobNTRepository> companyRepositoryProvider,
      Provider<SpecialRepository> attentionRepositoryProvider) {
    return new CompanyParticularsPresenter_MembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        dataSourceProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        companyRepositoryProvider,
        attentionRepositoryProvider);
  }

  public void injectPresenter(CompanyParticularsPresenter instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is set first and injectMethods runs right after it, both before any
    // repository field is filled.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, dataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, remoteDataSourceProvider);
    // The presenter's own fields are set last, after every base-class member.
    instance.companyRepository = companyRepositoryProvider.get();
    instance.attentionRepository = attentionRepositoryProvider.get();
  }

  /**
   * Sets only companyRepository; unlike injectPresenter it makes no null check, so a null instance
   * fails with a NullPointerException at the assignment.
   */
  public static void injectCompanyRepository(
      CompanyParticularsPresenter instance, Provider<JobNTRepository> companyRepositoryProvider) {
    instance.companyRepository = companyRepositoryProvider.get();
  }

  /**
   * Sets only attentionRepository from the given provider, with the same lack of a null check as
   * the method above.
   */
  public static void injectAttentionRepository(
      CompanyParticularsPresenter instance,
      Provider<SpecialRepository> attentionRepositoryProvider) {
    instance.attentionRepository = attentionRepositoryProvider.get();
  }
}
