/*
 * Builds a new PublishInfoPresenter on every get. It reads the view from viewProvider, passes it
 * to the constructor, then runs the members injector over the new object before returning it.
 */
package com.taldatix.quanquan.modules.information.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishInfoPresenterFactory implements Factory<PublishInfoPresenter> {
  private final MembersInjector<PublishInfoPresenter> membersInjector;

  private final Provider<PublishInfoContract.View> viewProvider;

  public PublishInfoPresenterFactory(
      MembersInjector<PublishInfoPresenter> membersInjector,
      Provider<PublishInfoContract.View> viewProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PublishInfoPresenter get() {  
    // Construction comes before injection, so the constructor sees only the view; the
    // members-injected fields are filled only after the constructor returns.
    return MembersInjectors.injectMembers(
        membersInjector, new PublishInfoPresenter(viewProvider.get()));
  }

  public static Factory<PublishInfoPresenter> create(
      MembersInjector<PublishInfoPresenter> membersInjector,
      Provider<PublishInfoContract.View> viewProvider) {  
    return new PublishInfoPresenterFactory(membersInjector, viewProvider);
  }
}
