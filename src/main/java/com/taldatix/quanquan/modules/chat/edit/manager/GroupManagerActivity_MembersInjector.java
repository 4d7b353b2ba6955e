/*
 * Sets an activity's presenter: create wraps a presenter provider, and injectMembers passes the
 * activity and that provider to ActivityPresenterInjector.injectPresenter. The component builds
 * one of these in initialize and calls it from inject.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManagerActivity_MembersInjector implements MembersInjector<GroupManagerActivity> {
  private final Provider<GroupManagerPresenter> presenterProvider;

  public GroupManagerActivity_MembersInjector(Provider<GroupManagerPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupManagerActivity> create(Provider<GroupManagerPresenter> presenterProvider) {  
    return new GroupManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupManagerActivity instance) {
    // A null activity fails here with NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
