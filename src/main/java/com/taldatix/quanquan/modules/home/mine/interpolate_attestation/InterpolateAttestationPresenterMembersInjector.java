/*
 * Fills the injected state of an InterpolateAttestationPresenter after it has been constructed:
 * first the application and method injection handled by BasePresenterInjector, then the repository
 * field. The providers are stored at construction and queried again on every injection.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterpolateAttestationPresenterMembersInjector implements
    MembersInjector<InterpolateAttestationPresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<ChapterRepositoryFactory> repositoryProvider;

  public InterpolateAttestationPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<ChapterRepositoryFactory> repositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<InterpolateAttestationPresenter> create(
      Provider<Application> applicationProvider,
      Provider<ChapterRepositoryFactory> repositoryProvider) {
    return new InterpolateAttestationPresenterMembersInjector(
        applicationProvider, repositoryProvider);
  }

  /**
   * The order is application, then injectMethods, then repository, so repository is still unset
   * while injectMethods runs. A null instance throws NullPointerException before anything is
   * touched.
   */
  @Override
  public void injectMembers(InterpolateAttestationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, applicationProvider);
    com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
    instance.repository = repositoryProvider.get();
  }

  /**
   * Sets only the repository field and skips the application and method injection.
   */
  public static void injectRepository(
      InterpolateAttestationPresenter instance,
      Provider<ChapterRepositoryFactory> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
