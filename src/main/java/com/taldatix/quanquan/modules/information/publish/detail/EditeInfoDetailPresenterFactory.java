/*
 * Dagger factory for the body editor presenter. Each get() takes the view from its provider,
 * constructs the presenter with it, then hands the presenter to the members injector, which fills
 * the inherited repositories and the draft source.
 */
package com.taldatix.quanquan.modules.information.publish.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and runs member injection before returning it. The caller
 * therefore never sees the repository fields unset.
 */
public final class EditeInfoDetailPresenterFactory implements Factory<EditeInfoDetailPresenter> {
  /**
   * Runs once on every new presenter. Without it the presenter's data-source fields stay null.
   */
  private final MembersInjector<EditeInfoDetailPresenter> editeInfoDetailPresenterMembersInjector;

  /**
   * Asked once per get(). Whether the same view comes back each time is up to this provider.
   */
  private final Provider<EditeInfoDetailContract.View> getViewProvider;

  public EditeInfoDetailPresenterFactory(
      MembersInjector<EditeInfoDetailPresenter> editeInfoDetailPresenterMembersInjector,
      Provider<EditeInfoDetailContract.View> getViewProvider) {  
    // These asserts only apply with assertions enabled. Otherwise a null provider fails at the
    // first get().
    assert editeInfoDetailPresenterMembersInjector != null;
    this.editeInfoDetailPresenterMembersInjector = editeInfoDetailPresenterMembersInjector;
    assert getViewProvider != null;
    this.getViewProvider = getViewProvider;
  }

  @Override
  public EditeInfoDetailPresenter get() {  
    // The view is fetched first because the constructor needs it. Field injection can only follow
    // construction.
    return MembersInjectors.injectMembers(
        editeInfoDetailPresenterMembersInjector, new EditeInfoDetailPresenter(getViewProvider.get()));
  }

  /**
   * Static entry point for the component. It only wraps the constructor and adds no caching of its
   * own.
   */
  public static Factory<EditeInfoDetailPresenter> create(
      MembersInjector<EditeInfoDetailPresenter> editeInfoDetailPresenterMembersInjector,
      Provider<EditeInfoDetailContract.View> getViewProvider) {  
    return new EditeInfoDetailPresenterFactory(editeInfoDetailPresenterMembersInjector, getViewProvider);
  }
}
