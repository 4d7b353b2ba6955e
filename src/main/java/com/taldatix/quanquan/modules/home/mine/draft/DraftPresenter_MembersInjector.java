/*
 * Fills a DraftPresenter's fields once it has been constructed. injectMembers first sets the
 * application through BasePresenterInjector and runs injectMethods. It then passes the data
 * repository, user repository, local and remote data source and second user repository providers
 * to BaseMembersInjector, and finally assigns mDynamicDetailBeanV2GreenDao from articleFactory.
 * DraftPresenter_Factory applies it to every presenter it creates.
 */
package com.taldatix.quanquan.modules.home.mine.draft;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are stored, not their values; only articleFactory is read here directly, and the
 * rest are handed on as providers.
 */
public final class DraftPresenter_MembersInjector implements MembersInjector<DraftPresenter> {
  private final Provider<Application> application;
  private final Provider<DataRepository> repository;
  private final Provider<UserRepository> userRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  private final Provider<UserRepository2> userRepository2;
  private final Provider<ArticleFactory> articleFactory;

  public DraftPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<ArticleFactory> articleFactory) {
    assert application != null;
    this.application = application;
    assert repository != null;
    this.repository = repository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
    assert articleFactory != null;
    this.articleFactory = articleFactory;
  }

  /**
   * The static entry point used by DaggerDraftComponent; it takes the same seven providers in the
   * same order as the constructor.
   */
  public static MembersInjector<DraftPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<ArticleFactory> articleFactory) {
    return new DraftPresenter_MembersInjector(
        application, repository, userRepository, localDataSource, remoteDataSource, userRepository2, articleFactory);
  }

  /**
   * The order matters. injectMethods runs once the application is set but before the repositories,
   * data sources and DAO are assigned, so it cannot rely on them.
   */
  @Override
  public void injectMembers(DraftPresenter instance) {
    // A null presenter is refused before any field is touched, so injection never runs partly on
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(
        instance,
        application

        );
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    // These five calls all come after injectMethods and run in a fixed order; each hands over the
    // provider itself, leaving BaseMembersInjector to decide when its value is read.
    BaseMembersInjector.injectDataRepository(instance, repository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // Unlike the calls above, this pulls the value from articleFactory immediately and writes it
    // straight to the presenter's field, making it the last member assigned on each injection.
    instance.mDynamicDetailBeanV2GreenDao = articleFactory.get();
  }

}
