/*
 * Injects an AnswerDetailActivity by passing it, together with the stored presenter provider, to
 * ActivityPresenterInjector.injectPresenter. A null activity is rejected with a
 * NullPointerException and a fixed message.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailActivity_MembersInjector implements MembersInjector<AnswerDetailActivity> {
    private final Provider<AnswerDetailPresenter> presenterProvider;

    public AnswerDetailActivity_MembersInjector(Provider<AnswerDetailPresenter> presenterProvider) {
        // This null check runs only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AnswerDetailActivity> create(Provider<AnswerDetailPresenter> presenterProvider) {
        return new AnswerDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AnswerDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.zhiyicx.common.base.ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
