/*
 * Member injector for the body editor presenter. It holds one provider per injected dependency,
 * and on each injectMembers call it takes a fresh value from every provider and writes it into the
 * given presenter. Nothing is cached between calls, so two presenters get whatever their providers
 * return at the time.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.DetailDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.markdown_editor.MarkdownEditorMembersInjector;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's fields level by level: base presenter, shared base fields, the markdown
 * editor's upload repository, then the draft source.
 */
public final class EditeInfoDetailPresenterMembersInjector implements MembersInjector<EditeInfoDetailPresenter> {
  /**
   * Feeds the base presenter's application field.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  /**
   * Typed ChapterRepositoryFactory. It feeds the markdown editor level through
   * injectChapterRepository.
   */
  private final Provider<ChapterRepositoryFactory> chapterRepositoryProvider;

  /**
   * The only provider written directly into a field of EditeInfoDetailPresenter. The other seven
   * go through static helpers of the base injectors.
   */
  private final Provider<DetailDataSource> detailDataSourceProvider;

  public EditeInfoDetailPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ChapterRepositoryFactory> chapterRepositoryProvider,
      Provider<DetailDataSource> detailDataSourceProvider) {
    // These asserts fire only with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException at the first injectMembers.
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
    assert detailDataSourceProvider != null;
    this.detailDataSourceProvider = detailDataSourceProvider;
  }

  /**
   * Takes the providers in the constructor's order. All eight have distinct Provider types, so a
   * misordered argument fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<EditeInfoDetailPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ChapterRepositoryFactory> chapterRepositoryProvider,
      Provider<DetailDataSource> detailDataSourceProvider) {
    return new EditeInfoDetailPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        chapterRepositoryProvider,
        detailDataSourceProvider);
  }

  @Override
  public void injectMembers(EditeInfoDetailPresenter instance) {
    // Checked before any provider is asked, so a null presenter never causes a value to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base presenter level first: the application, then injectMethods on the same instance.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Repository and data-source fields declared on the shared base. Each value is taken from its
    // own provider on this call.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    MarkdownEditorMembersInjector.injectChapterRepository(instance, chapterRepositoryProvider);
    // After this line getDraft, saveDraft and deleteDraft no longer meet a null data source.
    instance.mDetailDataSource = detailDataSourceProvider.get();
  }
}
