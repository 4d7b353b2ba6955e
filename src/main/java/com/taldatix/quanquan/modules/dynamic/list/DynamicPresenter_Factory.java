/*
 * Builds a DynamicPresenter in two steps each time get() is called. First it creates the presenter
 * through its injected constructor, using one value from each of eight providers. Then it passes
 * the new instance to the stored MembersInjector so that field and method injection run on it. No
 * instance is cached here, so every get() produces a separate presenter. Field-injected members
 * are therefore still unset while the constructor runs.
 */
package com.taldatix.quanquan.modules.dynamic.list;

import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  /**
   * Runs after construction to fill the fields the constructor does not take, such as those set by
   * DynamicPresenter_MembersInjector.
   */
  private final MembersInjector<DynamicPresenter> membersInjector;
  private final Provider<DynamicContract.View> viewProvider;
  private final Provider<CRepository> dynamicSourceProvider;
  private final Provider<ArticleFactory> articleFactoryProvider;
  private final Provider<CacheFactory> cacheFactoryProvider;
  private final Provider<ShareDataSource> dynamicDetailSourceProvider;
  private final Provider<AlbumFactory> albumFactoryProvider;
  private final Provider<BaseDynamicRepository> repositoryProvider;
  private final Provider<ReportDataSource> dynamicExtraSourceProvider;

  public DynamicPresenter_Factory(MembersInjector<DynamicPresenter> membersInjector,
      Provider<DynamicContract.View> viewProvider,
      Provider<CRepository> dynamicSourceProvider,
      Provider<ArticleFactory> articleFactoryProvider,
      Provider<CacheFactory> cacheFactoryProvider,
      Provider<ShareDataSource> dynamicDetailSourceProvider,
      Provider<AlbumFactory> albumFactoryProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ReportDataSource> dynamicExtraSourceProvider) {
    // As with the other asserts, these check only when assertions are enabled. Otherwise a null
    // provider surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dynamicSourceProvider != null;
    this.dynamicSourceProvider = dynamicSourceProvider;
    assert articleFactoryProvider != null;
    this.articleFactoryProvider = articleFactoryProvider;
    assert cacheFactoryProvider != null;
    this.cacheFactoryProvider = cacheFactoryProvider;
    assert dynamicDetailSourceProvider != null;
    this.dynamicDetailSourceProvider = dynamicDetailSourceProvider;
    assert albumFactoryProvider != null;
    this.albumFactoryProvider = albumFactoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dynamicExtraSourceProvider != null;
    this.dynamicExtraSourceProvider = dynamicExtraSourceProvider;
  }

  @Override
  public DynamicPresenter get() {
    // Provider values are fetched left to right in constructor-parameter order. The presenter is
    // then injected and returned by MembersInjectors.injectMembers, so callers receive a fully
    // injected object. If any provider throws, no presenter is built.
    return MembersInjectors.injectMembers(membersInjector, new DynamicPresenter(viewProvider.get(), dynamicSourceProvider.get(), articleFactoryProvider.get(), cacheFactoryProvider.get(), dynamicDetailSourceProvider.get(), albumFactoryProvider.get(), repositoryProvider.get(), dynamicExtraSourceProvider.get()));
  }

  /**
   * Static entry point for building the factory, taking the same nine arguments in the same order
   * as the constructor.
   */
  public static Factory<DynamicPresenter> create(MembersInjector<DynamicPresenter> membersInjector,
      Provider<DynamicContract.View> viewProvider,
      Provider<CRepository> dynamicSourceProvider,
      Provider<ArticleFactory> articleFactoryProvider,
      Provider<CacheFactory> cacheFactoryProvider,
      Provider<ShareDataSource> dynamicDetailSourceProvider,
      Provider<AlbumFactory> albumFactoryProvider,
      Provider<BaseDynamicRepository> repositoryProvider,
      Provider<ReportDataSource> dynamicExtraSourceProvider) {
    return new DynamicPresenter_Factory(membersInjector, viewProvider, dynamicSourceProvider, articleFactoryProvider, cacheFactoryProvider, dynamicDetailSourceProvider, albumFactoryProvider, repositoryProvider, dynamicExtraSourceProvider);
  }
}
