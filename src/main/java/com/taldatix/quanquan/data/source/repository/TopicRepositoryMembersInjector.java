/*
 * Writes the five injected fields of a TopicRepository after it has been constructed, each taken
 * from its own provider. The providers are stored when create() or the constructor runs. They are
 * asked for values only inside injectMembers(), once per call and in declaration order. A factory
 * such as TopicRepositoryProvider builds the repository first and then hands it to an injector
 * like this one.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the user repository, the application and the local caches on TopicRepository after
 * construction.
 */
public final class TopicRepositoryMembersInjector implements MembersInjector<TopicRepository> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CacheFactory> cacheFactoryProvider;

  private final Provider<ArticleFactory> articleFactoryProvider;

  private final Provider<AlbumFactory> albumFactoryProvider;

  public TopicRepositoryMembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CacheFactory> cacheFactoryProvider,
      Provider<ArticleFactory> articleFactoryProvider,
      Provider<AlbumFactory> albumFactoryProvider) {
    // Checked only with Java assertions on; without them a null provider is stored and fails at
    // the first injectMembers().
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert cacheFactoryProvider != null;
    this.cacheFactoryProvider = cacheFactoryProvider;
    assert articleFactoryProvider != null;
    this.articleFactoryProvider = articleFactoryProvider;
    assert albumFactoryProvider != null;
    this.albumFactoryProvider = albumFactoryProvider;
  }

  public static MembersInjector<TopicRepository> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<CacheFactory> cacheFactoryProvider,
      Provider<ArticleFactory> articleFactoryProvider,
      Provider<AlbumFactory> albumFactoryProvider) {
    return new TopicRepositoryMembersInjector(
        userInfoRepositoryProvider,
        applicationProvider,
        cacheFactoryProvider,
        articleFactoryProvider,
        albumFactoryProvider);
  }

  @Override
  public void injectMembers(TopicRepository instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled one by one; if a provider throws partway, the earlier fields keep
    // their new values and the later ones stay as they were. Each call asks every provider again.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
    instance.application = applicationProvider.get();
    instance.cacheFactory = cacheFactoryProvider.get();
    instance.articleFactory = articleFactoryProvider.get();
    instance.albumFactory = albumFactoryProvider.get();
  }
}
