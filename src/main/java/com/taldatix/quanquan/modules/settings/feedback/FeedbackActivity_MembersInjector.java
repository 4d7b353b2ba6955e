/*
 * Fills a FeedbackActivity's presenter from a Provider of FeedbackPresenter. The component obtains
 * this injector through create(), and injectMembers casts its untyped argument to FeedbackActivity
 * before delegating to injectFields.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector {
    private final Provider<FeedbackPresenter> presenterProvider;

    /**
     * Any object that is not a FeedbackActivity fails the cast with ClassCastException.
     */
    @Override
    public void injectMembers(Object instance){
        injectFields((FeedbackActivity) instance);
    }

    public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeedbackActivity> create(
            Provider<FeedbackPresenter> presenterProvider) {
        return new FeedbackActivity_MembersInjector(presenterProvider);
    }

    /**
     * A null activity fails here with NullPointerException. Otherwise the activity and the
     * provider itself, not a resolved presenter, are handed to
     * ActivityPresenterInjector.injectPresenter.
     */
    public void injectFields(FeedbackActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
    }
}
