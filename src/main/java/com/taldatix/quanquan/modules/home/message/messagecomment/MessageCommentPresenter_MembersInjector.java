/*
 * Field injector for MessageCommentPresenter, of the kind its factory applies after construction.
 * It keeps one provider per injected field. In injectMembers it takes a value from each one, in a
 * fixed order: the application and base methods through the common MVP layer, then the five shared
 * data fields through BaseMembersInjector, and last the presenter's own repository field.
 */
package com.taldatix.quanquan.modules.home.message.messagecomment;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter's base fields, then its dynamic repository.
 */
public final class MessageCommentPresenter_MembersInjector implements MembersInjector<MessageCommentPresenter> {
  /**
   * Providers are stored rather than values. Each injectMembers call therefore gets whatever the
   * binding supplies at that moment, whether a shared object or a new one.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> userRepository2Provider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Every parameter has a distinct type, so passing the providers in the wrong order does not
   * compile.
   */
  public MessageCommentPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    // The asserts are active only with assertions enabled. With them off, a null provider is kept
    // and fails only when it is first used.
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
    assert baseDynamicRepositoryProvider != null;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  /**
   * Static creator that forwards the seven providers to the constructor in the same order and
   * caches nothing.
   */
  public static MembersInjector<MessageCommentPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new MessageCommentPresenter_MembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        baseDynamicRepositoryProvider);
  }

  @Override
  public void injectMembers(MessageCommentPresenter instance) {
    // A null instance is rejected before any provider is asked for a value, with a message that
    // names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set before injectMethods runs, so any base-layer method injection sees it
    // already in place.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five helpers receive the provider itself and set fields declared on the shared base
    // presenter. A base field added later must get its call in this list too.
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);
    // This is a direct assignment, so the repository field must stay non-private and in this
    // package; making it private breaks this line. It is set last, after all base fields.
    instance.repository = baseDynamicRepositoryProvider.get();
  }
}
