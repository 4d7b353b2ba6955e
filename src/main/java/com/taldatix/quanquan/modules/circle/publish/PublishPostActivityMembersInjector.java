/*
 * Injects PublishPostActivity by passing it, with the stored presenter provider, to
 * ActivityPresenterInjector.injectPresenter; DaggerPublishPostComponent builds it through create.
 */
package com.taldatix.quanquan.modules.circle.publish;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishPostActivityMembersInjector implements MembersInjector<PublishPostActivity> {
	private final Provider<PublishPostPresenter> presenterProvider;

	public PublishPostActivityMembersInjector(Provider<PublishPostPresenter> presenterProvider) {
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<PublishPostActivity> create(
			Provider<PublishPostPresenter> presenterProvider) {
		return new PublishPostActivityMembersInjector(presenterProvider);
	}

	@Override
	public void injectMembers(PublishPostActivity instance) {
		// Null is rejected before the presenter provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
	}
}
