/*
 * Fills the fields of a newly built TextFeedPresenter from the seven providers the component
 * passes to create. injectPresenter checks the instance, hands the application to the common base
 * presenter injector and runs its injectMethods step. It then sets three repositories and two data
 * sources through BaseMembersInjector, and finally assigns dynamicRepository itself through
 * injectRepository.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFeedPresenterMembersInjector implements MembersInjector<TextFeedPresenter> {
  private final Provider<Application> application;
  private final Provider<DataRepository> dataRepository;
  private final Provider<UserRepository> userRepository;
  private final Provider<LocalDataSource> localDataSource;
  private final Provider<RemoteDataSource> remoteDataSource;
  private final Provider<UserRepository2> applicationRepository;
  /**
   * The only provider this class resolves itself, in injectRepository.
   */
  private final Provider<BaseDynamicRepository> baseDynamicRepository;
  
  @Override
  public void injectMembers(TextFeedPresenter instance) {
    injectPresenter(instance);
  }

  /**
   * The asserts only run with JVM assertions enabled; otherwise a null provider is stored without
   * complaint.
   */
  public TextFeedPresenterMembersInjector(
      Provider<Application> application, 
      Provider<DataRepository> dataRepository, 
      Provider<UserRepository> userRepository, 
      Provider<LocalDataSource> localDataSource, 
      Provider<RemoteDataSource> remoteDataSource, 
      Provider<UserRepository2> applicationRepository, 
      Provider<BaseDynamicRepository> baseDynamicRepository) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert applicationRepository != null;
    this.applicationRepository = applicationRepository;
    assert baseDynamicRepository != null;
    this.baseDynamicRepository = baseDynamicRepository;
  }

  /**
   * create forwards its arguments in the same order to the constructor, so the component must pass
   * them in this order.
   */
  public static MembersInjector<TextFeedPresenter> create(
      Provider<Application> application, 
      Provider<DataRepository> dataRepository, 
      Provider<UserRepository> userRepository, 
      Provider<LocalDataSource> localDataSource, 
      Provider<RemoteDataSource> remoteDataSource, 
      Provider<UserRepository2> applicationRepository, 
      Provider<BaseDynamicRepository> baseDynamicRepository) {
    return new TextFeedPresenterMembersInjector(
        application, 
        dataRepository, 
        userRepository, 
        localDataSource, 
        remoteDataSource, 
        applicationRepository, 
        baseDynamicRepository);
  }

  /**
   * Runs each time TextFeedPresenterFactory builds a presenter, right after the constructor.
   */
  public void injectPresenter(TextFeedPresenter instance){
  	if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	}

  // The application goes in before injectMethods runs, and the base class setup follows the base
  // presenter fields. Repositories come afterwards. Keep this order if steps are added, as later
  // steps may expect earlier fields to be set.
  com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, application);
  com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
  com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, dataRepository);
  com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, userRepository);
  com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
  com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
  com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, applicationRepository);
  com.taldatix.quanquan.modules.dynamic.texts.TextFeedPresenterMembersInjector.injectRepository(instance, baseDynamicRepository);
	
  }

  /**
   * Calls get once per injection, so the presenter keeps whatever the provider returns at that
   * moment; a null provider throws NullPointerException here.
   */
  public static void injectRepository(TextFeedPresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
    instance.dynamicRepository = repositoryProvider.get();
  }
}
