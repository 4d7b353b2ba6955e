/*
 * Fills a ChatQuestionPresenter's dependencies after it is constructed. It holds one provider per
 * dependency, fixed at creation, and injectMembers pulls from each of them into the given
 * presenter. The Application and the method injection go through BasePresenterInjector, five
 * repositories and data sources go through BaseMembersInjector, and the job and special
 * repositories are set by direct field assignment. DaggerChatQuestionComponent creates it once,
 * and ChatQuestionPresenterFactory applies it to every new presenter.
 */
package com.taldatix.quanquan.modules.home_page.question;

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

public final class ChatQuestionPresenterMembersInjector
        implements MembersInjector<ChatQuestionPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> dataSourceProvider;

  /**
   * As their types show, dataSourceProviderB through dataSourceProviderE supply RemoteDataSource,
   * UserRepository2, JobNTRepository and SpecialRepository, in that order.
   */
  private final Provider<RemoteDataSource> dataSourceProviderB;

  private final Provider<UserRepository2> dataSourceProviderC;

  private final Provider<JobNTRepository> dataSourceProviderD;

  private final Provider<SpecialRepository> dataSourceProviderE;

  public ChatQuestionPresenterMembersInjector(
          Provider<Application> applicationProvider,
          Provider<DataRepository> repositoryProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<LocalDataSource> dataSourceProvider,
          Provider<RemoteDataSource> dataSourceProviderB,
          Provider<UserRepository2> dataSourceProviderC,
          Provider<JobNTRepository> dataSourceProviderD,
          Provider<SpecialRepository> dataSourceProviderE) {
    // Each assert checks only when assertions are enabled; with them off, a null provider is
    // stored without complaint.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert dataSourceProviderB != null;
    this.dataSourceProviderB = dataSourceProviderB;
    assert dataSourceProviderC != null;
    this.dataSourceProviderC = dataSourceProviderC;
    assert dataSourceProviderD != null;
    this.dataSourceProviderD = dataSourceProviderD;
    assert dataSourceProviderE != null;
    this.dataSourceProviderE = dataSourceProviderE;
  }

  /**
   * Takes the same argument order as the constructor, and DaggerChatQuestionComponent passes its
   * providers in this order.
   */
  public static MembersInjector<ChatQuestionPresenter> create(
          Provider<Application> applicationProvider,
          Provider<DataRepository> repositoryProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<LocalDataSource> dataSourceProvider,
          Provider<RemoteDataSource> dataSourceProviderB,
          Provider<UserRepository2> dataSourceProviderC,
          Provider<JobNTRepository> dataSourceProviderD,
          Provider<SpecialRepository> dataSourceProviderE) {
    return new ChatQuestionPresenterMembersInjector(
          applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        dataSourceProvider,
            dataSourceProviderB,
            dataSourceProviderC,
            dataSourceProviderD,
            dataSourceProviderE);
  }

  @Override
  public void injectMembers(ChatQuestionPresenter instance) {
    // A null presenter is rejected before any provider is consulted, so no dependency is fetched
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The calls run in this fixed order, so whatever injectMethods does to the presenter happens
    // after injectApplication and before any repository is supplied.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, dataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, dataSourceProviderB);
    BaseMembersInjector.injectUserRepository2(instance, dataSourceProviderC);
    // These two fields are set straight from get(), with one call per presenter injected, so the
    // presenter keeps whatever instance each provider returns at that moment.
    instance.mJobNTRepository = dataSourceProviderD.get();
    instance.mSpecialRepository = dataSourceProviderE.get();
  }

}
