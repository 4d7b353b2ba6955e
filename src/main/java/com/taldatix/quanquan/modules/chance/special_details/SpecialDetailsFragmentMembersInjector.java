/*
 * Sets a SpecialDetailsFragment's specialDetailsPresenter field from a presenter provider, under
 * Dagger's MembersInjector contract. Each injection calls get() on the provider once, so whether
 * fragments share a presenter depends on how that provider is scoped. injectPresenter makes the
 * same assignment without the null check, for callers that hold no injector instance.
 */
package com.taldatix.quanquan.modules.chance.special_details;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked"})
public final class SpecialDetailsFragmentMembersInjector implements MembersInjector<SpecialDetailsFragment> {
  private final Provider<SpecialDetailsPresenter> presenterProvider;

  public SpecialDetailsFragmentMembersInjector(Provider<SpecialDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialDetailsFragment> create(Provider<SpecialDetailsPresenter> presenterProvider) {
    return new SpecialDetailsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay visible to this package rather than private.
    instance.specialDetailsPresenter = presenterProvider.get();
  }

  public static void injectPresenter(SpecialDetailsFragment instance, Provider<SpecialDetailsPresenter> presenterProvider) {
    instance.specialDetailsPresenter = presenterProvider.get();
  }
}
