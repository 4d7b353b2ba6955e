/*
 * Dagger factory for the publishing presenter. It pairs a view provider for the constructor with a
 * members injector for the fields. Nothing is cached, so two get() calls yield two presenters, and
 * each call asks the view provider once.
 */
package com.taldatix.quanquan.modules.circle.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and runs member injection before returning it. The caller
 * therefore never sees the repository fields unset.
 */
public final class PublishPostPresenterFactory implements Factory<PublishPostPresenter> {
  private final MembersInjector<PublishPostPresenter> publishPostPresenterMembersInjector;

  /**
   * Supplies the view passed to the presenter's constructor.
   */
  private final Provider<PublishPostContract.View> getViewProvider;

  public PublishPostPresenterFactory(
      MembersInjector<PublishPostPresenter> publishPostPresenterMembersInjector,
      Provider<PublishPostContract.View> getViewProvider) {  
    // These asserts only apply with assertions enabled. Otherwise a null provider fails at the
    // first get().
    assert publishPostPresenterMembersInjector != null;
    this.publishPostPresenterMembersInjector = publishPostPresenterMembersInjector;
    assert getViewProvider != null;
    this.getViewProvider = getViewProvider;
  }

  @Override
  public PublishPostPresenter get() {  
    // The view is fetched first because the constructor needs it. Field injection can only follow
    // construction.
    return MembersInjectors.injectMembers(
        publishPostPresenterMembersInjector, new PublishPostPresenter(getViewProvider.get()));
  }

  /**
   * Static entry used by a component, with the same argument order as the constructor.
   */
  public static Factory<PublishPostPresenter> create(
      MembersInjector<PublishPostPresenter> publishPostPresenterMembersInjector,
      Provider<PublishPostContract.View> getViewProvider) {  
    return new PublishPostPresenterFactory(publishPostPresenterMembersInjector, getViewProvider);
  }
}
