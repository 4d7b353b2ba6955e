/*
 * Fills the injectable fields of an already constructed JoinedDetailPresenter from eight
 * providers. injectMembers first hands the application and five base dependencies to the shared
 * BasePresenterInjector and BaseMembersInjector helpers. It then writes the presenter's own
 * joinedRepository and fileRepository fields directly. The static create method forwards its
 * arguments unchanged to the constructor, and the two static inject methods each set one of the
 * presenter's own fields for a caller holding a single provider.
 */
package com.taldatix.quanquan.modules.topic.detail.joined;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinedDetailMembersInjector implements MembersInjector<JoinedDetailPresenter> {
	  private final Provider<Application> application;
	  private final Provider<DataRepository> dataRepository;
	  /**
	   * Fields are paired with helpers by type, not by name: this UserRepository provider goes to
	   * injectUserRepository, and userRepository below feeds injectLocalDataSource.
	   */
	  private final Provider<UserRepository> topicRepository;
	  private final Provider<LocalDataSource> userRepository;
	  private final Provider<RemoteDataSource> commentRepository;
	  private final Provider<UserRepository2> likeRepository;
	  private final Provider<UserInfoRepository> joinedRepository;
	  private final Provider<TopicRepository> fileRepository;

	  public JoinedDetailMembersInjector(
	      Provider<Application> applicationProvider,
	      Provider<DataRepository> dataRepositoryProvider,
	      Provider<UserRepository> topicRepositoryProvider,
	      Provider<LocalDataSource> userRepositoryProvider,
	      Provider<RemoteDataSource> commentRepositoryProvider,
	      Provider<UserRepository2> likeRepositoryProvider,
	      Provider<UserInfoRepository> joinedRepositoryProvider, 
	      Provider<TopicRepository> fileRepositoryProvider) {  
	    // Java asserts only run when assertions are enabled, so without them a null provider is
	    // stored and surfaces as a NullPointerException on its first get() in injectMembers.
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
	    assert joinedRepositoryProvider != null;
	    this.joinedRepository = joinedRepositoryProvider;
	    assert fileRepositoryProvider != null;
	    this.fileRepository = fileRepositoryProvider;
	  }

	  /**
	   * Arguments are positional and passed through in the same order, so the caller of create
	   * must supply them in the constructor's order.
	   */
	  public static MembersInjector<JoinedDetailPresenter> create(
	      Provider<Application> applicationProvider,
	      Provider<DataRepository> dataRepositoryProvider,
	      Provider<UserRepository> topicRepositoryProvider,
	      Provider<LocalDataSource> userRepositoryProvider,
	      Provider<RemoteDataSource> commentRepositoryProvider,
	      Provider<UserRepository2> likeRepositoryProvider,
	      Provider<UserInfoRepository> joinedRepositoryProvider,Provider<TopicRepository> fileRepository
	) {  
	    return new JoinedDetailMembersInjector(
	        applicationProvider,
	        dataRepositoryProvider,
	        topicRepositoryProvider,
	        userRepositoryProvider,
	        commentRepositoryProvider,
	        likeRepositoryProvider, 
	        joinedRepositoryProvider,fileRepository);
	  }

	  @Override
	  public void injectMembers(JoinedDetailPresenter instance) {
	    // Rejected before any provider is asked for a value, so a null target triggers no
	    // dependency creation.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // The application is injected before injectMethods and the repositories, the same order
	    // the topic list presenter injector uses.
	    BasePresenterInjector.injectApplication(instance, application);  
	    BasePresenterInjector.injectMethods(instance);;
	    BaseMembersInjector.injectDataRepository(instance, dataRepository);
	    BaseMembersInjector.injectUserRepository(instance, topicRepository);
	    BaseMembersInjector.injectLocalDataSource(instance, userRepository);
	    BaseMembersInjector.injectRemoteDataSource(instance, commentRepository);
	    BaseMembersInjector.injectUserRepository2(instance, likeRepository);
	    // get() runs on every injection, so the presenter receives whatever instance the provider
	    // returns at that moment.
	    instance.joinedRepository = joinedRepository.get();
	    instance.fileRepository = fileRepository.get();
	  }

	  /**
	   * Unlike injectMembers, these make no null check, so a null instance fails with a
	   * NullPointerException at the field write.
	   */
	  public static void injectJoinedRepository(JoinedDetailPresenter instance, Provider<UserInfoRepository> joinedRepositoryProvider) {
	    instance.joinedRepository = joinedRepositoryProvider.get();
	  }
	  public static void injectFileRepository(JoinedDetailPresenter instance, Provider<TopicRepository> fileRepositoryProvider) {
	    instance.fileRepository = fileRepositoryProvider.get();
	  }
	}
