/*
 * Dagger factory for the add-info presenter, combining a view provider with a members injector.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() and runs member injection before returning it. The caller
 * therefore never sees the repository fields unset.
 */
public final class AddInfoPresenterFactory implements Factory<AddInfoPresenter> {
  private final MembersInjector<AddInfoPresenter> addInfoPresenterMembersInjector;

  /**
   * Source of the view handed to each new presenter's constructor.
   */
  private final Provider<AddInfoContract.View> getViewProvider;

  public AddInfoPresenterFactory(
      MembersInjector<AddInfoPresenter> addInfoPresenterMembersInjector,
      Provider<AddInfoContract.View> getViewProvider) {  
    // These asserts only apply with assertions enabled. Otherwise a null provider fails at the
    // first get().
    assert addInfoPresenterMembersInjector != null;
    this.addInfoPresenterMembersInjector = addInfoPresenterMembersInjector;
    assert getViewProvider != null;
    this.getViewProvider = getViewProvider;
  }

  @Override
  public AddInfoPresenter get() {  
    // The view is fetched first because the constructor needs it. Field injection can only follow
    // construction.
    return MembersInjectors.injectMembers(
        addInfoPresenterMembersInjector, new AddInfoPresenter(getViewProvider.get()));
  }

  /**
   * Static entry point for building the factory; it does nothing beyond calling the constructor.
   */
  public static Factory<AddInfoPresenter> create(
      MembersInjector<AddInfoPresenter> addInfoPresenterMembersInjector,
      Provider<AddInfoContract.View> getViewProvider) {  
    return new AddInfoPresenterFactory(addInfoPresenterMembersInjector, getViewProvider);
  }
}
