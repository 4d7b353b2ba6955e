/*
 * Dagger factory for FeedbackPresenter that pairs constructor injection of the view with a members
 * injector, such as the one FeedbackPresenterFactory.create returns.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new FeedbackPresenter for the view on every get() and injects its members.
 */
public final class FeedbackPresenterProviderFactory implements Factory<FeedbackPresenter> {
    private final MembersInjector<FeedbackPresenter> membersInjector;

    private final Provider<FeedbackContract.View> viewProvider;

    public FeedbackPresenterProviderFactory(MembersInjector<FeedbackPresenter> membersInjector,
                                            Provider<FeedbackContract.View> viewProvider) {
        // Asserts run only with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // Construct first, inject second: the presenter's constructor runs before its injected
        // fields are set, and the view is fetched fresh on each call.
        return MembersInjectors.injectMembers(membersInjector, new FeedbackPresenter(viewProvider.get()));
    }

    public static Factory<FeedbackPresenter> create(MembersInjector<FeedbackPresenter> membersInjector,
                                                    Provider<FeedbackContract.View> viewProvider) {
        return new FeedbackPresenterProviderFactory(membersInjector, viewProvider);
    }
}
