/*
 * Creates a QuestionDetailPresenter by passing the view to its constructor and then running the
 * members injector on the new instance. Caching is not done here; the component wraps this factory
 * in DoubleCheck for that.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QADetailPresenterFactory implements Factory<QuestionDetailPresenter> {
    /**
     * Fills the presenter's injected fields after construction. It is called with the instance
     * built in providePresenter().
     */
    private final MembersInjector<QuestionDetailPresenter> membersInjector;

    /**
     * The view is the only constructor argument, so it must be resolvable before any field
     * injection happens.
     */
    private final Provider<QADetailContract.View> viewProvider;

    public QADetailPresenterFactory(MembersInjector<QuestionDetailPresenter> membersInjector,
            Provider<QADetailContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public QuestionDetailPresenter get() {
        return providePresenter();
    }

    /**
     * Every call builds a fresh presenter. The view comes first, then field injection on that same
     * object, and injectMembers returns the instance it was given.
     */
    public QuestionDetailPresenter providePresenter() {
        QuestionDetailPresenter instance = new QuestionDetailPresenter(viewProvider.get());
        return MembersInjectors.injectMembers(membersInjector, instance);
    }

    /**
     * Static entry point the component uses. It keeps both providers for later get() calls.
     */
    public static Factory<QuestionDetailPresenter> create(
            MembersInjector<QuestionDetailPresenter> membersInjector, Provider<QADetailContract.View> viewProvider) {
        return new com.taldatix.quanquan.modules.dynamic.qadetail.QADetailPresenterFactory(membersInjector, viewProvider);
    }
}
