/*
 * Creates an InfoChannelPresenter on each get. It constructs the presenter with the view the view
 * provider returns, then runs the members injector on that presenter and returns it. No instance
 * is kept, so two calls give two separate presenters. The constructor asserts run only when Java
 * assertions are enabled.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoChannelPresenter_Factory implements Factory<InfoChannelPresenter> {
  private final MembersInjector<InfoChannelPresenter> membersInjector;

  private final Provider<InfoChannelConstract.View> viewProvider;

  public InfoChannelPresenter_Factory(
      MembersInjector<InfoChannelPresenter> membersInjector,
      Provider<InfoChannelConstract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public InfoChannelPresenter get() {
    // Construction must come before injection, because the injector fills fields of an existing
    // object. The view is fetched anew on every call.
    return MembersInjectors.injectMembers(membersInjector, new InfoChannelPresenter(viewProvider.get()));
  }

  public static Factory<InfoChannelPresenter> create(
      MembersInjector<InfoChannelPresenter> membersInjector,
      Provider<InfoChannelConstract.View> viewProvider) {
    return new InfoChannelPresenter_Factory(membersInjector, viewProvider);
  }
}
