/*
 * Injects the presenter into a ContentCollectActivity by handing the activity and the stored
 * Provider of ContentCollectPresenter to ActivityPresenterInjector.injectPresenter. create builds
 * the same injector as the constructor, and injectMembers simply delegates to injectActivity.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ContentCollectActivity_MembersInjector implements MembersInjector<ContentCollectActivity> {
    private final Provider<ContentCollectPresenter> provider;

    public ContentCollectActivity_MembersInjector(Provider<ContentCollectPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ContentCollectActivity> create(Provider<ContentCollectPresenter> provider) {
        return new ContentCollectActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ContentCollectActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(ContentCollectActivity instance) {
        // A null activity is rejected before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, provider);
    }
}
