/*
 * Factory that builds the certification presenter by constructing it with the view from the view
 * provider and then running the members injector on it, so its fields are filled before the
 * instance is returned. Each get call builds a new presenter.
 */
package com.taldatix.quanquan.modules.certification.send;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendCertificationPresenter_Factory implements Factory<SendCertificationPresenter> {
  private final MembersInjector<SendCertificationPresenter> membersInjector;
  private final Provider<SendCertificationContract.View> viewProvider;

  public SendCertificationPresenter_Factory(
      MembersInjector<SendCertificationPresenter> membersInjector,
      Provider<SendCertificationContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SendCertificationPresenter get() {
    // Constructor injection has to come first because the field injector needs an existing
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new SendCertificationPresenter(viewProvider.get()));
  }

  public static Factory<SendCertificationPresenter> create(
      MembersInjector<SendCertificationPresenter> membersInjector,
      Provider<SendCertificationContract.View> viewProvider) {
    return new SendCertificationPresenter_Factory(membersInjector, viewProvider);
  }
}
