/*
 * Dagger members injector for the publishing presenter. Nine providers are stored at construction
 * and read only inside injectMembers. The first six serve fields declared on base classes and are
 * applied through BasePresenterInjector and BaseMembersInjector. The seventh goes to
 * MarkdownEditorMembersInjector, and the last two are assigned directly to this presenter's
 * package-visible fields. The constructor and create take the providers in one fixed order, so a
 * component must pass them in that order.
 */
package com.taldatix.quanquan.modules.circle.publish;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.PublishDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownEditorMembersInjector;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's fields level by level: base presenter, shared base fields, markdown
 * editor, then this presenter's own repositories. Each provider is asked once per injection.
 */
public final class PublishPostPresenterMembersInjector implements MembersInjector<PublishPostPresenter> {
  /**
   * Feeds injectApplication, the first step of every injection.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This and the next four providers map one to one onto the five BaseMembersInjector calls.
   */
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  /**
   * Despite the field name, this is a provider of ChapterRepositoryFactory. It is passed as it is
   * to MarkdownEditorMembersInjector.injectChapterRepository.
   */
  private final Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  /**
   * Provides the repository that publishPost sends the post through.
   */
  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Provides the value assigned to mPublishDataSource.
   */
  private final Provider<PublishDataSource> publishDataSourceProvider;

  /**
   * Each assert runs only with assertions enabled. Without them a null provider is stored
   * unchecked.
   */
  public PublishPostPresenterMembersInjector(
      Provider<Application> applicationProvider, 
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<UserRepository> userRepositoryProvider, 
      Provider<LocalDataSource> localDataSourceProvider, 
      Provider<RemoteDataSource> remoteDataSourceProvider, 
      Provider<UserRepository2> userRepository2Provider, 
      Provider<ChapterRepositoryFactory> chapterRepositoryProvider, 
      Provider<BaseCircleRepository> baseCircleRepositoryProvider, 
      Provider<PublishDataSource> publishDataSourceProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert chapterRepositoryProvider != null;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    assert publishDataSourceProvider != null;
    this.publishDataSourceProvider = publishDataSourceProvider;
  }

  /**
   * Static entry used by a component. It forwards all nine providers unchanged to the constructor.
   */
  public static MembersInjector<PublishPostPresenter> create(
      Provider<Application> applicationProvider, 
      Provider<DataRepository> dataRepositoryProvider, 
      Provider<UserRepository> userRepositoryProvider, 
      Provider<LocalDataSource> localDataSourceProvider, 
      Provider<RemoteDataSource> remoteDataSourceProvider, 
      Provider<UserRepository2> userRepository2Provider, 
      Provider<ChapterRepositoryFactory> chapterRepositoryProvider, 
      Provider<BaseCircleRepository> baseCircleRepositoryProvider, 
      Provider<PublishDataSource> publishDataSourceProvider) {
      return new PublishPostPresenterMembersInjector(
        applicationProvider, 
        dataRepositoryProvider, 
        userRepositoryProvider, 
        localDataSourceProvider, 
        remoteDataSourceProvider, 
        userRepository2Provider, 
        chapterRepositoryProvider, 
        baseCircleRepositoryProvider, 
        publishDataSourceProvider);
  }

  @Override
  public void injectMembers(PublishPostPresenter instance) {
    // A null presenter fails before any provider is consulted, so no provider's get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Application is set before injectMethods runs, so initialization can use it. The
    // repositories below are still null at that point.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The shared repositories and sources declared on the common base presenter come next.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // The markdown editor's chapter repository goes after the base fields and before this class's
    // own fields.
    MarkdownEditorMembersInjector.injectChapterRepository(instance, chapterRepositoryProvider);
    // This class's own fields are set last.
    instance.mBaseCircleRepository = baseCircleRepositoryProvider.get();
    // get() is called on every injection. Whether the same instance comes back depends on how the
    // component scopes the provider.
    instance.mPublishDataSource = publishDataSourceProvider.get();
  }
}
