/*
 * Fills in a MessageGroupPresenter after it has been constructed. The class holds one provider per
 * dependency. In injectMembers it pulls from each provider and hands the value to the shared base
 * injectors, and it sets the presenter's own baseRepository field last. The order is fixed:
 * application first, then injectMethods, then the five repository and data-source slots handled by
 * BaseMembersInjector, then baseRepository. The static injectBaseRepository repeats only that last
 * step, for callers that need just that field set.
 */
package com.taldatix.quanquan.modules.home.message.messagegroup;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseRepository2;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageGroupPresenterMembersInjector implements MembersInjector<MessageGroupPresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  private final Provider<BaseRepository2> baseRepository2;

  /**
   * Each provider is null-checked by an assert only when assertions are enabled. Without them, a
   * null provider is stored and breaks later inside injectMembers.
   */
  public MessageGroupPresenterMembersInjector(
      Provider<Application> application, 
      Provider<DataRepository> dataRepository, 
      Provider<UserRepository> userRepository, 
      Provider<LocalDataSource> localDataSource, 
      Provider<RemoteDataSource> remoteDataSource, 
      Provider<UserRepository2> userRepository2, 
      Provider<BaseRepository2> baseRepository2) {  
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
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
    assert baseRepository2 != null;
    this.baseRepository2 = baseRepository2;
  }

  public static MembersInjector<MessageGroupPresenter> create(
      Provider<Application> application, 
      Provider<DataRepository> dataRepository, 
      Provider<UserRepository> userRepository, 
      Provider<LocalDataSource> localDataSource, 
      Provider<RemoteDataSource> remoteDataSource, 
      Provider<UserRepository2> userRepository2, 
      Provider<BaseRepository2> baseRepository2) {
    return new MessageGroupPresenterMembersInjector(
        application, dataRepository, userRepository, localDataSource, remoteDataSource, userRepository2, baseRepository2);
  }

  @Override
  public void injectMembers(MessageGroupPresenter instance) {
    // A null instance is rejected before any provider is called, so a presenter is never left
    // partly injected by this method.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application goes in before injectMethods, so whatever injectMethods does can already see it.
    BasePresenterInjector.injectApplication(instance, application);
    BasePresenterInjector.injectMethods(instance);
    // These five helpers receive the provider itself rather than a value, so when get() is called
    // on each one is decided inside BaseMembersInjector.
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // Unlike the base slots, this field is written directly, so baseRepository must not be private
    // in MessageGroupPresenter. The value comes from a get() on the BaseRepository2 provider made
    // during this call.
    instance.baseRepository = baseRepository2.get();
  }

  /**
   * Performs the same assignment as the last step of injectMembers, but without a null check on
   * instance. A null instance fails with NullPointerException at the field write.
   */
  public static void injectBaseRepository(MessageGroupPresenter instance, Provider<BaseRepository2> baseRepository2) {
    instance.baseRepository = baseRepository2.get();
  }
}
