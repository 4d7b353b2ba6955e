/*
 * Produces InfoContainerPresenter objects in two stages. The view from viewProvider goes into the
 * constructor, then membersInjector fills the remaining fields of that same object before it is
 * returned. Both collaborators are fixed at construction, and create is a static shortcut for the
 * constructor.
 */
package com.taldatix.quanquan.modules.information.infomain.container;

import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InfoContainerPresenter_Factory implements Factory<InfoContainerPresenter> {
    private final MembersInjector<InfoContainerPresenter> membersInjector;
    private final Provider<InfoMainContract.InfoContainerView> viewProvider;

    public InfoContainerPresenter_Factory(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> viewProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public InfoContainerPresenter get() {
        // Builds a new presenter on every call and caches nothing here. The view is fetched before
        // the constructor runs, so if the view provider throws, no presenter is created.
        return MembersInjectors.injectMembers(this.membersInjector, new InfoContainerPresenter(this.viewProvider.get()));
    }

    public static Factory<InfoContainerPresenter> create(MembersInjector<InfoContainerPresenter> membersInjector, Provider<InfoMainContract.InfoContainerView> viewProvider) {
        return new InfoContainerPresenter_Factory(membersInjector, viewProvider);
    }
}
