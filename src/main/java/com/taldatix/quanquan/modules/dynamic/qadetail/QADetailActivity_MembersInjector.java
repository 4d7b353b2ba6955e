/*
 * Injects a QADetailActivity by passing the activity together with the presenter provider to
 * ActivityPresenterInjector. The provider itself is never resolved here.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
    /**
     * In this graph, this is the DoubleCheck-wrapped provider, so repeated get() calls share one
     * presenter.
     */
    private final Provider<QuestionDetailPresenter> presenterProvider;

    /**
     * The assert only fires with assertions enabled, so a null provider may otherwise go unnoticed
     * until injection.
     */
    public QADetailActivity_MembersInjector(Provider<QuestionDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<QADetailActivity> create(Provider<QuestionDetailPresenter> presenterProvider) {
        return new com.taldatix.quanquan.modules.dynamic.qadetail.QADetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(QADetailActivity instance) {
        // A null activity fails at once with a descriptive NullPointerException, before
        // ActivityPresenterInjector is reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ActivityPresenterInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
