/*
 * Fills an already constructed InfoChannelPresenter from eight providers. injectMembers first sets
 * the base presenter's Application and injected methods, then the five base repository and
 * data-source fields, and finally the presenter's own repository and localRepository. It calls get
 * on every provider each time it runs. The static injectRepository and injectLocalRepository set
 * one field each. The constructor and create take the providers in one fixed order, and
 * InfoChannelComponentImpl passes its providers by that position.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.InfoChannelRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoChannelPresenter_MembersInjector
    implements MembersInjector<InfoChannelPresenter> {
  /**
   * Provider field names follow the parameter slots, not the types. For example,
   * apiDataSourceProvider supplies LocalDataSource, and localDataSourceProvider supplies
   * RemoteDataSource.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> subscribeRepositoryProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<LocalDataSource> apiDataSourceProvider;

  private final Provider<RemoteDataSource> localDataSourceProvider;

  private final Provider<UserRepository2> channelDataSourceProvider;

  private final Provider<InfoChannelRepository> infoChannelRepositoryProvider;

  private final Provider<InfoTypeLocalDataSource> infoTypeDataSourceProvider;

  public InfoChannelPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> subscribeRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> apiDataSourceProvider,
      Provider<RemoteDataSource> localDataSourceProvider,
      Provider<UserRepository2> channelDataSourceProvider,
      Provider<InfoChannelRepository> infoChannelRepositoryProvider,
      Provider<InfoTypeLocalDataSource> infoTypeDataSourceProvider) {
    // Each assert guards one provider and fires only when assertions are enabled. Without them, a
    // null provider fails later, inside injectMembers.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert subscribeRepositoryProvider != null;
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert apiDataSourceProvider != null;
    this.apiDataSourceProvider = apiDataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert channelDataSourceProvider != null;
    this.channelDataSourceProvider = channelDataSourceProvider;
    assert infoChannelRepositoryProvider != null;
    this.infoChannelRepositoryProvider = infoChannelRepositoryProvider;
    assert infoTypeDataSourceProvider != null;
    this.infoTypeDataSourceProvider = infoTypeDataSourceProvider;
  }

  /**
   * Static factory used by InfoChannelComponentImpl. It only forwards to the constructor, in the
   * same argument order.
   */
  public static MembersInjector<InfoChannelPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> subscribeRepositoryProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<LocalDataSource> apiDataSourceProvider,
      Provider<RemoteDataSource> localDataSourceProvider,
      Provider<UserRepository2> channelDataSourceProvider,
      Provider<InfoChannelRepository> infoChannelRepositoryProvider,
      Provider<InfoTypeLocalDataSource> infoTypeDataSourceProvider) {
    return new InfoChannelPresenter_MembersInjector(
        applicationProvider,
        subscribeRepositoryProvider,
        repositoryProvider,
        apiDataSourceProvider,
        localDataSourceProvider,
        channelDataSourceProvider,
        infoChannelRepositoryProvider,
        infoTypeDataSourceProvider);
  }

  @Override
  public void injectMembers(InfoChannelPresenter instance) {
    // Rejects null up front, so no base injector is ever called with a null presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is injected before injectMethods runs, so anything injectMethods sets up can rely
    // on the application already being present.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The base presenter fields are filled in a fixed order: the DataRepository, UserRepository,
    // LocalDataSource, RemoteDataSource, then UserRepository2. Their names in the base
    // injectors differ from the provider field names here.
    BaseMembersInjector.injectDataRepository(instance, subscribeRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, repositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, apiDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, channelDataSourceProvider);
    // The presenter's own fields are set last, directly from the providers. This has the same
    // effect as the static helpers below.
    instance.repository = infoChannelRepositoryProvider.get();
    instance.localRepository = infoTypeDataSourceProvider.get();
  }

  public static void injectRepository(
      InfoChannelPresenter instance, Provider<InfoChannelRepository> repositoryProvider) {
    // Sets only repository and calls get once. All other fields are left as they were.
    instance.repository = repositoryProvider.get();
  }

  public static void injectLocalRepository(
      InfoChannelPresenter instance, Provider<InfoTypeLocalDataSource> localRepositoryProvider) {
    // Sets only localRepository and calls get once. All other fields are left as they were.
    instance.localRepository = localRepositoryProvider.get();
  }
}
