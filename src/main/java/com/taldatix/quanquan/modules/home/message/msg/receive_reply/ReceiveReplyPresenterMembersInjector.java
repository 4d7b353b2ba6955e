/*
 * Fills a ReceiveReplyPresenter's fields after it is constructed. injectMembers first sets the
 * Application and runs BasePresenterInjector.injectMethods. It then hands the data repository,
 * both user repositories and the local and remote data sources to BaseMembersInjector. Finally it
 * sets the presenter's own three repository fields through the static helpers at the end. The
 * component builds one instance with create, and the presenter factory calls it for every
 * presenter it makes.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_reply;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveReplyPresenterMembersInjector
    implements MembersInjector<ReceiveReplyPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  /**
   * galleryRepositoryProvider feeds injectUserRepository, and rootRepositoryProvider below feeds
   * injectUserRepository2.
   */
  private final Provider<UserRepository> galleryRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> rootRepositoryProvider;
  /**
   * Serves both the dynamicRepository and the commentRepository fields; no separate provider for
   * the dynamic repository is stored.
   */
  private final Provider<BaseDynamicRepository> commentRepositoryProvider;
  private final Provider<ChapterRepositoryFactory> topicRepositoryProvider;
  /**
   * Every provider is checked by assert, which only runs with assertions enabled; create forwards
   * its arguments in the same order.
   */
  public ReceiveReplyPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> galleryRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> rootRepositoryProvider,
      Provider<BaseDynamicRepository> commentRepositoryProvider,
      Provider<ChapterRepositoryFactory> topicRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert galleryRepositoryProvider != null;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert rootRepositoryProvider != null;
    this.rootRepositoryProvider = rootRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
  }

  /**
   * Static entry used by the component; it only forwards to the constructor.
   */
  public static MembersInjector<ReceiveReplyPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> galleryRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> rootRepositoryProvider,
      Provider<BaseDynamicRepository> commentRepositoryProvider,
      Provider<ChapterRepositoryFactory> topicRepositoryProvider) {
    return new ReceiveReplyPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        galleryRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        rootRepositoryProvider,
        commentRepositoryProvider,
        topicRepositoryProvider);
  }

  /**
   * A null presenter throws before any provider is called. The Application is set before
   * injectMethods runs, and the presenter's own fields are set last.
   */
  @Override
  public void injectMembers(ReceiveReplyPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, galleryRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, rootRepositoryProvider);
    // Each helper calls get separately, so dynamicRepository and commentRepository hold the same
    // instance only if that provider returns one shared object.
    injectDynamicRepository(instance, commentRepositoryProvider);
    injectCommentRepository(instance, commentRepositoryProvider);
    injectTopicRepository(instance, topicRepositoryProvider);
  }

  /**
   * These helpers write the presenter's package-private fields directly, which works only because
   * this class shares the presenter's package; each makes one get call per injection.
   */
  public static void injectDynamicRepository(
      ReceiveReplyPresenter instance, Provider<BaseDynamicRepository> commentRepositoryProvider) {
    instance.dynamicRepository = commentRepositoryProvider.get();
  }

  public static void injectCommentRepository(
      ReceiveReplyPresenter instance, Provider<BaseDynamicRepository> commentRepositoryProvider) {
    instance.commentRepository = commentRepositoryProvider.get();
  }

  public static void injectTopicRepository(
      ReceiveReplyPresenter instance, Provider<ChapterRepositoryFactory> topicRepositoryProvider) {
    instance.topicRepository = topicRepositoryProvider.get();
  }
}
