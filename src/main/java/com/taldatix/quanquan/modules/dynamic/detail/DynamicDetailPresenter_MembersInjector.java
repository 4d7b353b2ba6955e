/*
 * Fills a DynamicDetailConfig presenter after it is constructed, using seventeen providers.
 * injectMembers calls get on each provider in a fixed order: first the application and the
 * injectMethods hook, then five repositories through BaseMembersInjector, then the presenter's own
 * fields, mostly through the static inject methods below, which can also be called one at a time.
 * Each get runs at injection time, so a memoized provider yields a shared instance while an
 * unscoped one may yield a fresh object per presenter.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ItemRepository;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SettingsCache;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicDetailPresenter_MembersInjector implements MembersInjector<DynamicDetailConfig> {
  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies the LocalDataSource passed to BaseMembersInjector.injectLocalDataSource; the
   * commentRepository and likeRepository providers likewise feed injectRemoteDataSource and
   * injectUserRepository2.
   */
  private final Provider<LocalDataSource> dynamicRepositoryProvider;

  private final Provider<BookFactory> topicRepositoryProvider;

  private final Provider<CacheFactory> shareRepositoryProvider;

  private final Provider<ItemRepository> messageRepositoryProvider;

  private final Provider<BaseDynamicRepository> baseDynamicProvider;

  private final Provider<ChapterRepositoryFactory> searchRepositoryProvider;

  private final Provider<ReportRepository> serviceRepositoryProvider;

  private final Provider<SettingsCache> followRepositoryProvider;

  private final Provider<ArticleFactory> collectRepositoryProvider;

  private final Provider<RemoteDataSource> commentRepositoryProvider;

  private final Provider<UserRepository2> likeRepositoryProvider;

  private final Provider<BaseRepository2> cacheRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  private final Provider<UserInfoRepository> imageRepositoryProvider;

  /**
   * Parameters are positional and follow a different order from the field declarations, so callers
   * must match this list and not the field list; for example the fifth argument is the
   * RemoteDataSource provider, not the BookFactory one.
   */
  public DynamicDetailPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> dynamicRepositoryProvider,
      Provider<RemoteDataSource> commentRepositoryProvider,
      Provider<UserRepository2> likeRepositoryProvider,
      Provider<BookFactory> topicRepositoryProvider,
      Provider<SettingsCache> followRepositoryProvider,
      Provider<CacheFactory> shareRepositoryProvider,
      Provider<ArticleFactory> collectRepositoryProvider,
      Provider<BaseRepository2> cacheRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<UserInfoRepository> imageRepositoryProvider,
      Provider<ItemRepository> messageRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicProvider,
      Provider<ChapterRepositoryFactory> searchRepositoryProvider,
      Provider<ReportRepository> serviceRepositoryProvider) {
    // These asserts run only when assertions are enabled; with them off, a null provider is stored
    // and only fails when injectMembers calls get on it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert likeRepositoryProvider != null;
    this.likeRepositoryProvider = likeRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
    assert followRepositoryProvider != null;
    this.followRepositoryProvider = followRepositoryProvider;
    assert shareRepositoryProvider != null;
    this.shareRepositoryProvider = shareRepositoryProvider;
    assert collectRepositoryProvider != null;
    this.collectRepositoryProvider = collectRepositoryProvider;
    assert cacheRepositoryProvider != null;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
    assert imageRepositoryProvider != null;
    this.imageRepositoryProvider = imageRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert baseDynamicProvider != null;
    this.baseDynamicProvider = baseDynamicProvider;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
    assert serviceRepositoryProvider != null;
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor; the component passes its providers in
   * exactly this sequence.
   */
  public static MembersInjector<DynamicDetailConfig> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> dynamicRepositoryProvider,
      Provider<RemoteDataSource> commentRepositoryProvider,
      Provider<UserRepository2> likeRepositoryProvider,
      Provider<BookFactory> topicRepositoryProvider,
      Provider<SettingsCache> followRepositoryProvider,
      Provider<CacheFactory> shareRepositoryProvider,
      Provider<ArticleFactory> collectRepositoryProvider,
      Provider<BaseRepository2> cacheRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<UserInfoRepository> imageRepositoryProvider,
      Provider<ItemRepository> messageRepositoryProvider,
      Provider<BaseDynamicRepository> baseDynamicProvider,
      Provider<ChapterRepositoryFactory> searchRepositoryProvider,
      Provider<ReportRepository> serviceRepositoryProvider) {
    return new DynamicDetailPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        dynamicRepositoryProvider,
        commentRepositoryProvider,
        likeRepositoryProvider,
        topicRepositoryProvider,
        followRepositoryProvider,
        shareRepositoryProvider,
        collectRepositoryProvider,
        cacheRepositoryProvider,
        sharePolicyProvider,
        imageRepositoryProvider,
        messageRepositoryProvider,
        baseDynamicProvider,
        searchRepositoryProvider,
        serviceRepositoryProvider);
  }

  @Override
  public void injectMembers(DynamicDetailConfig instance) {
    // A null presenter fails at once, before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, and injectMethods runs on the instance only after it is set
    // and before any repository is assigned.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five fields are assigned through BaseMembersInjector helpers instead of the static
    // methods in this class.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, dynamicRepositoryProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, commentRepositoryProvider);
    BaseMembersInjector.injectUserRepository2(instance, likeRepositoryProvider);
    // The remaining fields follow in the order topic, follow, share, collect, cache, share policy,
    // image, message, base dynamic, search and service.
    injectTopicRepository(instance, topicRepositoryProvider);
    injectFollowRepository(instance, followRepositoryProvider);
    injectShareRepository(instance, shareRepositoryProvider);
    injectCollectRepository(instance, collectRepositoryProvider);
    injectCacheRepository(instance, cacheRepositoryProvider);
    // sharePolicy is the only presenter field set directly here, without a static inject method of
    // its own.
    instance.sharePolicy = sharePolicyProvider.get();
    injectImageRepository(instance, imageRepositoryProvider);
    injectMessageRepository(instance, messageRepositoryProvider);
    injectBaseDynamicRepository(instance, baseDynamicProvider);
    injectSearchRepository(instance, searchRepositoryProvider);
    injectServiceRepository(instance, serviceRepositoryProvider);
  }

  /**
   * Being public and static, this method can set this one field without running injectMembers;
   * each call invokes get once and overwrites any earlier value.
   */
  public static void injectTopicRepository(
      DynamicDetailConfig instance, Provider<BookFactory> topicRepositoryProvider) {
    instance.topicRepository = topicRepositoryProvider.get();
  }

  public static void injectFollowRepository(
      DynamicDetailConfig instance, Provider<SettingsCache> followRepositoryProvider) {
    instance.followRepository = followRepositoryProvider.get();
  }

  /**
   * shareRepository receives a CacheFactory, while the separate cacheRepository field below
   * receives a BaseRepository2.
   */
  public static void injectShareRepository(
      DynamicDetailConfig instance, Provider<CacheFactory> shareRepositoryProvider) {
    instance.shareRepository = shareRepositoryProvider.get();
  }

  public static void injectCollectRepository(
      DynamicDetailConfig instance, Provider<ArticleFactory> collectRepositoryProvider) {
    instance.collectRepository = collectRepositoryProvider.get();
  }

  /**
   * The provider's value replaces whatever cacheRepository held before.
   */
  public static void injectCacheRepository(
      DynamicDetailConfig instance, Provider<BaseRepository2> cacheRepositoryProvider) {
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  /**
   * imageRepository receives a UserInfoRepository, the same type the component also feeds into the
   * UserRepository and BaseDynamicRepository injectors.
   */
  public static void injectImageRepository(
      DynamicDetailConfig instance, Provider<UserInfoRepository> imageRepositoryProvider) {
    instance.imageRepository = imageRepositoryProvider.get();
  }

  /**
   * messageRepository receives an ItemRepository value.
   */
  public static void injectMessageRepository(
      DynamicDetailConfig instance, Provider<ItemRepository> messageRepositoryProvider) {
    instance.messageRepository = messageRepositoryProvider.get();
  }

  /**
   * baseDynamicRepository receives its value from the BaseDynamicRepository provider.
   */
  public static void injectBaseDynamicRepository(
      DynamicDetailConfig instance, Provider<BaseDynamicRepository> baseDynamicProvider) {
    instance.baseDynamicRepository = baseDynamicProvider.get();
  }

  /**
   * searchRepository receives a ChapterRepositoryFactory value.
   */
  public static void injectSearchRepository(
      DynamicDetailConfig instance,
      Provider<ChapterRepositoryFactory> searchRepositoryProvider) {
    instance.searchRepository = searchRepositoryProvider.get();
  }

  /**
   * serviceRepository receives a ReportRepository, and it is the last field assigned by
   * injectMembers.
   */
  public static void injectServiceRepository(
      DynamicDetailConfig instance, Provider<ReportRepository> serviceRepositoryProvider) {
    instance.serviceRepository = serviceRepositoryProvider.get();
  }
}
