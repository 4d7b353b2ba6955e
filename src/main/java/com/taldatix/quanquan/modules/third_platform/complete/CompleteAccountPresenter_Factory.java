/*
 * Creates CompleteAccountPresenter instances for the component: the View from viewProvider goes
 * into the constructor, then membersInjector fills the injected fields of the new object.
 */
package com.taldatix.quanquan.modules.third_platform.complete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteAccountPresenter_Factory implements Factory<CompleteAccountPresenter> {
    private final MembersInjector<CompleteAccountPresenter> membersInjector;
    private final Provider<CompleteAccountContract.View> viewProvider;

    public CompleteAccountPresenter_Factory(MembersInjector<CompleteAccountPresenter> membersInjector,
                                            Provider<CompleteAccountContract.View> viewProvider) {
        // These asserts take effect only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public CompleteAccountPresenter get() {
        return newPresenter();
    }

    public static Factory<CompleteAccountPresenter> create(MembersInjector<CompleteAccountPresenter> membersInjector,
                                                           Provider<CompleteAccountContract.View> viewProvider) {
        return new CompleteAccountPresenter_Factory(membersInjector, viewProvider);
    }

    public CompleteAccountPresenter newPresenter() {
        // Order matters: constructing first gives BasePresenter its view, then injectMembers sets
        // the repositories on that instance and returns it; skipping this step would leave the
        // repository fields null.
        return MembersInjectors.injectMembers(membersInjector, new CompleteAccountPresenter(viewProvider.get()));
    }
}
