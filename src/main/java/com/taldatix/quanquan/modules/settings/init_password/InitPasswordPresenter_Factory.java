/*
 * Builds InitPasswordPresenter objects on demand. get() takes a view from viewProvider and passes
 * it to the presenter constructor. It then hands the new presenter to the members injector, so the
 * presenter's fields are filled before it is returned.
 */
package com.taldatix.quanquan.modules.settings.init_password;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InitPasswordPresenter_Factory implements Factory<InitPasswordPresenter> {
  private final MembersInjector<InitPasswordPresenter> membersInjector;

  private final Provider<InitPasswordContract.View> viewProvider;

  public InitPasswordPresenter_Factory(
      MembersInjector<InitPasswordPresenter> membersInjector, Provider<InitPasswordContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InitPasswordPresenter get() {
    // Construction happens before field injection, so the presenter constructor can use only the
    // view and not the injected repositories. injectMembers returns the same instance it was
    // given.
    return MembersInjectors.injectMembers(membersInjector, new InitPasswordPresenter(viewProvider.get()));
  }

  public static Factory<InitPasswordPresenter> create(
      MembersInjector<InitPasswordPresenter> membersInjector,
      Provider<InitPasswordContract.View> viewProvider) {
    return new InitPasswordPresenter_Factory(membersInjector, viewProvider);
  }
}
