/*
 * Keeps one provider per MinePresenter constructor argument plus the members injector, and
 * combines them on demand. The constructor runs first because the injector works on a finished
 * instance. The providers are asked again on every get(), so a provider that makes fresh objects
 * gives each presenter its own.
 */
package com.taldatix.quanquan.modules.home.mine;

import com.taldatix.quanquan.data.source.model.BookFactory;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a MinePresenter from its constructor's providers, then injects its fields.
 */
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;
  private final Provider<MineContract.View> viewProvider;
  private final Provider<BookFactory> bookDataSourceProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<CertificationLocalSource> certificationLocalSourceProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract.View> viewProvider,
      Provider<BookFactory> bookDataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider) {
    // Assert statements are skipped unless the JVM enables assertions, so in a normal run a null
    // provider is kept and only shows up when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert bookDataSourceProvider != null;
    this.bookDataSourceProvider = bookDataSourceProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    assert certificationLocalSourceProvider != null;
    this.certificationLocalSourceProvider = certificationLocalSourceProvider;
  }

  @Override
  public MinePresenter get() {
    // The provider order matches MinePresenter's constructor: view, book source, user repository,
    // certification source. injectMembers then fills the base fields and the job and feed
    // repositories on that same instance before it is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MinePresenter(
            viewProvider.get(),
            bookDataSourceProvider.get(),
            userInfoRepositoryProvider.get(),
            certificationLocalSourceProvider.get()));
  }

  /**
   * Static entry point with the constructor's argument order. Component classes wire factories in
   * this form, as DaggerMyCodeComponent does for its own presenter.
   */
  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector,
      Provider<MineContract.View> viewProvider,
      Provider<BookFactory> bookDataSourceProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider) {
    return new MinePresenter_Factory(
        membersInjector, viewProvider, bookDataSourceProvider, userInfoRepositoryProvider,
        certificationLocalSourceProvider);
  }
}
