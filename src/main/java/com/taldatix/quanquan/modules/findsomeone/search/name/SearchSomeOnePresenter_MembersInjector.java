package com.taldatix.quanquan.modules.findsomeone.search.name;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SearchHistoryDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SearchSomeOnePresenter's inherited dependencies and its three repository fields.
 */
public final class SearchSomeOnePresenter_MembersInjector implements MembersInjector<SearchSomeOnePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<UserInfoRepository> searchRepositoryProvider;
  private final Provider<SearchHistoryDataSource> searchHistoryRepositoryProvider;
  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider is stored as is.
   */
  public SearchSomeOnePresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<UserInfoRepository> searchRepositoryProvider, Provider<SearchHistoryDataSource> searchHistoryRepositoryProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert searchHistoryRepositoryProvider != null;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  public static MembersInjector<SearchSomeOnePresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<UserRepository2> userRepository2Provider, Provider<UserInfoRepository> searchRepositoryProvider, Provider<SearchHistoryDataSource> searchHistoryRepositoryProvider, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {  
    return new SearchSomeOnePresenter_MembersInjector(applicationProvider, repositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, searchRepositoryProvider, searchHistoryRepositoryProvider, dynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchSomeOnePresenter instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, and the presenter's own repositories last.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    instance.searchRepository = searchRepositoryProvider.get();
    instance.searchHistoryRepository = searchHistoryRepositoryProvider.get();
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }
}
