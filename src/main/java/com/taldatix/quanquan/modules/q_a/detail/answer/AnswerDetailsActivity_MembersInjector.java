/*
 * Dagger members injector for the answer-detail activity. It holds an AnswerPresenter provider
 * given through create or the constructor. injectMembers forwards to injectActivity, which rejects
 * a null activity and passes the activity with that provider to ActivityPresenterInjector.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailsActivity_MembersInjector implements MembersInjector<AnswerDetailsActivity> {
    private final Provider<AnswerPresenter> provider;

    @Override
    public void injectMembers(AnswerDetailsActivity instance) {
        injectActivity(instance);
    }

    public AnswerDetailsActivity_MembersInjector(Provider<AnswerPresenter> provider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is stored
        // unchecked.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<AnswerDetailsActivity> create(
            Provider<AnswerPresenter> provider) {
        return new AnswerDetailsActivity_MembersInjector(provider);
    }

    public void injectActivity(AnswerDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, provider);
    }
}
