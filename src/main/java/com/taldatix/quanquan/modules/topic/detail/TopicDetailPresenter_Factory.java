/*
 * Builds a TopicDetailPresenter in two steps: first the constructor, given eight dependencies,
 * then field injection through the supplied members injector. The providers are fixed at creation,
 * and each get() asks every one of them for a value once. The component creates one instance
 * through create and hands it to the activity's injector.
 */
package com.taldatix.quanquan.modules.topic.detail;

import com.taldatix.quanquan.data.source.model.AlbumFactory;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.ShareDataSource;
import com.taldatix.quanquan.data.source.model.ReportDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds the members injector and the eight constructor providers. All of them are final and
 * non-null when assertions are on.
 */
public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final MembersInjector<TopicDetailPresenter> membersInjector;

  private final Provider<TopicDetailContract.View> viewProvider;

  private final Provider<CRepository> cRepositoryProvider;

  private final Provider<ArticleFactory> dynamicProvider;

  private final Provider<CacheFactory> followProvider;

  private final Provider<ShareDataSource> groupDataSourceProvider;

  private final Provider<AlbumFactory> commentProvider;

  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  private final Provider<ReportDataSource> shareDataSourceProvider;

  /**
   * Each assert only runs when assertions are enabled. Otherwise a null provider surfaces later,
   * at get().
   */
  public TopicDetailPresenter_Factory(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.View> viewProvider,
      Provider<CRepository> cRepositoryProvider,
      Provider<ArticleFactory> dynamicProvider,
      Provider<CacheFactory> followProvider,
      Provider<ShareDataSource> groupDataSourceProvider,
      Provider<AlbumFactory> commentProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ReportDataSource> shareDataSourceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert cRepositoryProvider != null;
    this.cRepositoryProvider = cRepositoryProvider;
    assert dynamicProvider != null;
    this.dynamicProvider = dynamicProvider;
    assert followProvider != null;
    this.followProvider = followProvider;
    assert groupDataSourceProvider != null;
    this.groupDataSourceProvider = groupDataSourceProvider;
    assert commentProvider != null;
    this.commentProvider = commentProvider;
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    assert shareDataSourceProvider != null;
    this.shareDataSourceProvider = shareDataSourceProvider;
  }

  /**
   * Constructs a new presenter on each call, passing provider values in the constructor's
   * parameter order. It then runs the members injector and returns the same instance. Injected
   * fields are therefore not yet set while the constructor runs.
   */
  @Override
  public TopicDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
 new TopicDetailPresenter(
            viewProvider.get(),
            cRepositoryProvider.get(),
            dynamicProvider.get(),
            followProvider.get(),
            groupDataSourceProvider.get(),
            commentProvider.get(),
            baseDynamicRepositoryProvider.get(),
            shareDataSourceProvider.get()));
  }

  /**
   * Static entry used by the component. Its arguments are passed through unchanged to the
   * constructor.
   */
  public static Factory<TopicDetailPresenter> create(
      MembersInjector<TopicDetailPresenter> membersInjector,
      Provider<TopicDetailContract.View> viewProvider,
      Provider<CRepository> cRepositoryProvider,
      Provider<ArticleFactory> dynamicProvider,
      Provider<CacheFactory> followProvider,
      Provider<ShareDataSource> groupDataSourceProvider,
      Provider<AlbumFactory> commentProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
      Provider<ReportDataSource> shareDataSourceProvider) {
    return new TopicDetailPresenter_Factory(
        membersInjector,
        viewProvider,
        cRepositoryProvider,
        dynamicProvider,
        followProvider,
        groupDataSourceProvider,
        commentProvider,
        baseDynamicRepositoryProvider,
        shareDataSourceProvider);
  }
}
