/*
 * Fills the base fields of an already constructed TopicListPresenter. injectMembers passes the
 * application and five repository or data-source providers, one by one, to the shared
 * BasePresenterInjector and BaseMembersInjector helpers. create only forwards its six arguments to
 * the constructor in the same order. TopicListPresenterProvider calls injectMembers right after
 * constructing each presenter.
 */
package com.taldatix.quanquan.modules.topic.main;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicListPresenterMembersInjector  implements MembersInjector<TopicListPresenter> {
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  /**
   * Fields are matched to helpers by type rather than by name: this UserRepository provider feeds
   * injectUserRepository, and userRepository below feeds injectLocalDataSource.
   */
  private final Provider<UserRepository> topicRepository;
  private final Provider<LocalDataSource> userRepository;
  private final Provider<RemoteDataSource> commentRepository;
  private final Provider<UserRepository2> likeRepository;

  public TopicListPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> topicRepositoryProvider,
      Provider<LocalDataSource> userRepositoryProvider,
      Provider<RemoteDataSource> commentRepositoryProvider,
      Provider<UserRepository2> likeRepositoryProvider) {  
    // Asserts only run with assertions enabled; otherwise a null provider is kept and fails at its
    // first get() during injection.
    assert applicationProvider != null;
    this.application = applicationProvider;  
    assert dataRepositoryProvider != null;
    this.dataRepository = dataRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepository = topicRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepository = userRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepository = commentRepositoryProvider;
    assert likeRepositoryProvider != null;
    this.likeRepository = likeRepositoryProvider;
  }

  public static MembersInjector<TopicListPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> topicRepositoryProvider,
      Provider<LocalDataSource> userRepositoryProvider,
      Provider<RemoteDataSource> commentRepositoryProvider,
      Provider<UserRepository2> likeRepositoryProvider) {  
    return new TopicListPresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        topicRepositoryProvider,
        userRepositoryProvider,
        commentRepositoryProvider,
        likeRepositoryProvider);
  }

  @Override
  public void injectMembers(TopicListPresenter instance) {
    // Checked before any provider is touched, so a null target creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application goes in first and injectMethods follows it, before any repository;
    // JoinedDetailMembersInjector uses this same order for its presenter.
    BasePresenterInjector.injectApplication(instance, application);  
    BasePresenterInjector.injectMethods(instance);;
    // Each helper receives the provider itself rather than a value, so when and how often get() is
    // called is decided inside the helper.
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, topicRepository);
    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
    BaseMembersInjector.injectRemoteDataSource(instance, commentRepository);
    BaseMembersInjector.injectUserRepository2(instance, likeRepository);
  }
}
