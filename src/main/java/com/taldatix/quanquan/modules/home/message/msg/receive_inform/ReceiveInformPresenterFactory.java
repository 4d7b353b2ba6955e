/*
 * Builds a ReceiveInformPresenter by passing the view from viewProvider to its constructor and
 * then letting membersInjector fill its injected fields. Each get() call creates a new presenter.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReceiveInformPresenterFactory implements Factory<ReceiveInformPresenter> {
    private final MembersInjector<ReceiveInformPresenter> membersInjector;
    private final Provider<ReceiveInformContract.View> viewProvider;

    /**
     * The asserts run only when the JVM has assertions enabled, so otherwise a null provider goes
     * unnoticed until get() uses it.
     */
    public ReceiveInformPresenterFactory(MembersInjector<ReceiveInformPresenter> membersInjector, Provider<ReceiveInformContract.View> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public ReceiveInformPresenter get() {
        // The constructor runs before member injection, so it cannot rely on any field that the
        // members injector sets.
        return MembersInjectors.injectMembers(this.membersInjector, new ReceiveInformPresenter(this.viewProvider.get()));
    }

    public static Factory<ReceiveInformPresenter> create(MembersInjector<ReceiveInformPresenter> membersInjector, Provider<ReceiveInformContract.View> viewProvider) {
        return new ReceiveInformPresenterFactory(membersInjector, viewProvider);
    }
}
