/*
 * Puts the presenter into an AnswerDigListActivity by handing the activity and the stored provider
 * to ActivityPresenterInjector; the component creates one instance and calls it from inject.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer.dig_list;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDigListActivityMembersInjector implements MembersInjector<AnswerDigListActivity> {

    private final Provider<AnswerDigListPresenter> presenterProvider;


    public AnswerDigListActivityMembersInjector(Provider<AnswerDigListPresenter> presenterProvider) {
        // The assert runs only when assertions are enabled; without them a null provider is stored
        // and fails later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnswerDigListActivity> create(Provider<AnswerDigListPresenter> presenterProvider) {
        return new AnswerDigListActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnswerDigListActivity instance) {
        injectActivity(instance);
    }


    public void injectActivity(AnswerDigListActivity activity) {
        // Null is rejected before delegating, so the shared helper never receives a null activity.
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
       ActivityPresenterInjector.injectPresenter(activity,presenterProvider);
    }
}
