/*
 * Dagger factory that builds a new ResumePresenter on every get call. It takes the view from the
 * provider, passes it to the constructor, and then runs the members injector on the new instance
 * before returning it. The presenter is therefore not shared between calls.
 */
package com.taldatix.quanquan.modules.chance.resume;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumePresenter_Factory implements Factory<ResumePresenter> {
  private final MembersInjector<ResumePresenter> membersInjector;
  private final Provider<ResumeContract.View> presenterProvider;

  public ResumePresenter_Factory(
      MembersInjector<ResumePresenter> membersInjector, Provider<ResumeContract.View> presenterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResumePresenter get() {  
    // Construction comes first and member injection second, so the injected base members are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(membersInjector, new ResumePresenter(presenterProvider.get()));
  }

  public static Factory<ResumePresenter> create(
      MembersInjector<ResumePresenter> membersInjector, Provider<ResumeContract.View> presenterProvider) {  
    return new ResumePresenter_Factory(membersInjector, presenterProvider);
  }
}
