/*
 * Builds a new SendLinkPresenter on each get: it constructs the presenter with the view from
 * viewProvider, then runs the members injector to set Application, the injected methods and
 * dynamicRepository before returning. The constructor's null checks are Java asserts and run only
 * when assertions are enabled.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendLinkPresenter_Factory implements Factory<SendLinkPresenter> {
    private final MembersInjector<SendLinkPresenter> sendLinkPresenterMembersInjector;
    private final Provider<SendLinkContract.View> viewProvider;

    public SendLinkPresenter_Factory(
            MembersInjector<SendLinkPresenter> sendLinkPresenterMembersInjector,
            Provider<SendLinkContract.View> viewProvider) {
        assert sendLinkPresenterMembersInjector != null;
        this.sendLinkPresenterMembersInjector = sendLinkPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public SendLinkPresenter get() {
        // MembersInjectors.injectMembers returns the same instance after injecting it, so the
        // presenter is complete when get returns.
        return MembersInjectors.injectMembers(
                sendLinkPresenterMembersInjector, new SendLinkPresenter(viewProvider.get()));
    }

    public static Factory<SendLinkPresenter> create(
            MembersInjector<SendLinkPresenter> sendLinkPresenterMembersInjector,
            Provider<SendLinkContract.View> viewProvider) {
        return new SendLinkPresenter_Factory(sendLinkPresenterMembersInjector, viewProvider);
    }
}
