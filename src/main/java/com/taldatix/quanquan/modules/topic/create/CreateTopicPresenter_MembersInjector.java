/*
 * Fills a CreateTopicPresenter's fields from eight providers that are held from construction
 * onward. injectMembers passes control to injectPresenter, which rejects a null instance and then
 * sets the application through BasePresenterInjector and calls its injectMethods. It then hands
 * five repositories and data sources to BaseMembersInjector helpers and assigns
 * topicDetailRepository and topicListRepository directly. The instances it stores are whatever the
 * providers' get() calls return at injection time. The two static helpers each set one of those
 * two fields on their own.
 */
package com.taldatix.quanquan.modules.topic.create;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTopicPresenter_MembersInjector implements MembersInjector<CreateTopicPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> topicRepositoryProvider;

  private final Provider<RemoteDataSource> contentRepositoryProvider;

  private final Provider<UserRepository2> imageRepositoryProvider;

  private final Provider<ChapterRepositoryFactory> topicDetailRepositoryProvider;

  private final Provider<TopicRepository> topicListRepositoryProvider;

  public CreateTopicPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> topicRepositoryProvider,
      Provider<RemoteDataSource> contentRepositoryProvider,
      Provider<UserRepository2> imageRepositoryProvider,
      Provider<ChapterRepositoryFactory> topicDetailRepositoryProvider,
      Provider<TopicRepository> topicListRepositoryProvider) {  
    // Assertions run only when they are enabled at runtime; otherwise a null provider is stored
    // here and fails only when an injection uses it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;  
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;  
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;  
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;  
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;  
    assert imageRepositoryProvider != null;
    this.imageRepositoryProvider = imageRepositoryProvider;  
    assert topicDetailRepositoryProvider != null;
    this.topicDetailRepositoryProvider = topicDetailRepositoryProvider;  
    assert topicListRepositoryProvider != null;
    this.topicListRepositoryProvider = topicListRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor. Every parameter has a distinct provider type, so
   * swapping two arguments fails to compile rather than wiring the wrong dependency.
   */
  public static MembersInjector<CreateTopicPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> topicRepositoryProvider,
      Provider<RemoteDataSource> contentRepositoryProvider,
      Provider<UserRepository2> imageRepositoryProvider,
      Provider<ChapterRepositoryFactory> topicDetailRepositoryProvider,
      Provider<TopicRepository> topicListRepositoryProvider) {
    return new CreateTopicPresenter_MembersInjector(
        applicationProvider,
        repositoryProvider,
        userRepositoryProvider,
        topicRepositoryProvider,
        contentRepositoryProvider,
        imageRepositoryProvider,
        topicDetailRepositoryProvider,
        topicListRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateTopicPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * Injects member fields into {@code instance}.
   */
  public void injectPresenter(CreateTopicPresenter instance) {
    // The check comes before any assignment, so a null instance never leaves a half-injected
    // object behind.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Base-class state is set first and the presenter's own two fields last; injectMethods takes
      // no provider and runs between the application and the repositories.
      BasePresenterInjector.injectApplication(instance, applicationProvider);
      BasePresenterInjector.injectMethods(instance);
      BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
      BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
      BaseMembersInjector.injectLocalDataSource(instance, topicRepositoryProvider);
      BaseMembersInjector.injectRemoteDataSource(instance, contentRepositoryProvider);
      BaseMembersInjector.injectUserRepository2(instance, imageRepositoryProvider);
      // Each get() happens per injection, so the presenter receives a shared or a fresh object
      // depending only on the provider that was passed in.
      instance.topicDetailRepository = topicDetailRepositoryProvider.get();
      instance.topicListRepository = topicListRepositoryProvider.get();

    }
  }

  /**
   * Unlike injectPresenter, these helpers do not check the instance, so a null instance throws a
   * plain NullPointerException at the assignment.
   */
  public static void injectTopicDetailRepository(
      CreateTopicPresenter instance,
      Provider<ChapterRepositoryFactory> topicDetailRepositoryProvider) {
    instance.topicDetailRepository = topicDetailRepositoryProvider.get();
  }

  public static void injectTopicListRepository(
      CreateTopicPresenter instance, Provider<TopicRepository> topicListRepositoryProvider) {
    instance.topicListRepository = topicListRepositoryProvider.get();
  }
}
