/*
 * Supplies a TextFeedActivity with its presenter: the activity is checked for null, then it and
 * presenterProvider go to ActivityPresenterInjector.injectPresenter. In the component,
 * presenterProvider is the TextFeedPresenterFactory.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextFeedActivityMembersInjector implements MembersInjector<TextFeedActivity> {
  private final Provider<TextFeedPresenter> presenterProvider;
  
  @Override
  public void injectMembers(TextFeedActivity instance) {
    injectActivity(instance);
  }

  public TextFeedActivityMembersInjector(
      Provider<TextFeedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TextFeedActivity> create(
      Provider<TextFeedPresenter> presenterProvider) {

    return new TextFeedActivityMembersInjector(
    	presenterProvider);
  }

  public void injectActivity(TextFeedActivity instance){
  	// A null activity fails here with NullPointerException, before presenterProvider is handed on.
  	if (instance == null) {
		throw new NullPointerException("Cannot inject members into a null reference");
	}

  com.zhiyicx.common.base.ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
	
  }
}
