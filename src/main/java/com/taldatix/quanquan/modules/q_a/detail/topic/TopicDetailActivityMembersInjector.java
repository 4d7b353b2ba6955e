/*
 * Fills a TopicDetailActivity's presenter through Dagger's MembersInjector contract, handing
 * ActivityPresenterInjector the TopicDetailPresenter provider held by this injector.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailActivityMembersInjector implements MembersInjector<TopicDetailActivity> {
    private final Provider<TopicDetailPresenter> presenterProvider;

    public TopicDetailActivityMembersInjector(Provider<TopicDetailPresenter> presenterProvider) {
        // The null check is only an assert, so it runs only when assertions are enabled at
        // runtime.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TopicDetailActivity> create(Provider<TopicDetailPresenter> presenterProvider) {
        return new TopicDetailActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TopicDetailActivity instance) {
        // A null target fails at once with NullPointerException, before the provider is passed
        // anywhere.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
