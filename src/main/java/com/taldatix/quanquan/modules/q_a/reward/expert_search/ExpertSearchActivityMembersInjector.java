/*
 * Injects an ExpertSearchActivity with its presenter. The component calls create with the
 * presenter provider, and injectMembers passes the activity and that provider to
 * ActivityPresenterInjector.injectPresenter.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertSearchActivityMembersInjector implements MembersInjector<ExpertSearchActivity> {
    private final Provider<ExpertSearchPresenter> presenterProvider;

    public ExpertSearchActivityMembersInjector(
            Provider<ExpertSearchPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExpertSearchActivity> create(
            Provider<ExpertSearchPresenter> presenterProvider) {
        return new ExpertSearchActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ExpertSearchActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is used;
        // the assert on the provider in the constructor runs only when assertions are enabled.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.zhiyicx.common.base.ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }

}
