/*
 * Builds a new CreateTopicPresenter on every get. It takes the view from the view provider, passes
 * it to the constructor, then runs the members injector on the result before returning it.
 */
package com.taldatix.quanquan.modules.topic.create;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateTopicPresenterFactory implements Factory<CreateTopicPresenter> {
    private final MembersInjector<CreateTopicPresenter> createTopicPresenterMembersInjector;
    /**
     * Read once per get; backed by the module's view factory, it throws if the module holds a null
     * view.
     */
    private final Provider<CreateTopicContract.View> viewProvider;

    public CreateTopicPresenterFactory(
            MembersInjector<CreateTopicPresenter> createTopicPresenterMembersInjector,
            Provider<CreateTopicContract.View> viewProvider) {
        assert createTopicPresenterMembersInjector != null;
        this.createTopicPresenterMembersInjector = createTopicPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CreateTopicPresenter get() {
        // Constructor first, field injection second, so dynamicRepository is still null inside the
        // constructor.
        return MembersInjectors.injectMembers(
                createTopicPresenterMembersInjector, new CreateTopicPresenter(viewProvider.get()));
    }

    /**
     * Gives the same result as the constructor, typed as a Factory.
     */
    public static Factory<CreateTopicPresenter> create(
            MembersInjector<CreateTopicPresenter> createTopicPresenterMembersInjector,
            Provider<CreateTopicContract.View> viewProvider) {
        return new CreateTopicPresenterFactory(createTopicPresenterMembersInjector, viewProvider);
    }
}
