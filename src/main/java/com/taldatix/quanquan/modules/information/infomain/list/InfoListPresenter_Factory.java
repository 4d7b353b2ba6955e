/*
 * Each get creates a new InfoListPresenter; no instance is reused. It takes one value from each
 * provider, in constructor order: view, ad source, repository, news repository. It then passes the
 * object through membersInjector, so the base fields are set only after the constructor has
 * finished. The injected instance is what callers receive.
 */
package com.taldatix.quanquan.modules.information.infomain.list;

import com.taldatix.quanquan.data.source.model.AdDataSourceFactory;
import com.taldatix.quanquan.data.source.model.CRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.modules.information.infomain.InfoMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a presenter from the list view and its repositories, then fills its base fields.
 */
public final class InfoListPresenter_Factory implements Factory<InfoListPresenter> {
    /**
     * Runs after construction and fills the presenter's base fields.
     */
    private final MembersInjector<InfoListPresenter> membersInjector;
    private final Provider<InfoMainContract.InfoListView> viewProvider;
    private final Provider<AdDataSourceFactory> adDataSourceProvider;
    private final Provider<CRepository> cRepositoryProvider;
    private final Provider<InfoMainRepository> infoMainRepositoryProvider;

    public InfoListPresenter_Factory(MembersInjector<InfoListPresenter> membersInjector,
                                     Provider<InfoMainContract.InfoListView> viewProvider,
                                     Provider<AdDataSourceFactory> adDataSourceProvider,
                                     Provider<CRepository> cRepositoryProvider,
                                     Provider<InfoMainRepository> infoMainRepositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.adDataSourceProvider = adDataSourceProvider;
        this.cRepositoryProvider = cRepositoryProvider;
        this.infoMainRepositoryProvider = infoMainRepositoryProvider;
    }

    @Override
    public InfoListPresenter get() {
        // The constructor runs first, with the four values, and injectMembers runs after it. The
        // base fields are therefore still unset during the constructor, which must not rely on
        // them. Each get asks every provider again; whether the values are shared depends on those
        // providers.
        return MembersInjectors.injectMembers(membersInjector, new InfoListPresenter(viewProvider.get(),
                adDataSourceProvider.get(), cRepositoryProvider.get(), infoMainRepositoryProvider.get()));
    }

    public static Factory<InfoListPresenter> create(MembersInjector<InfoListPresenter> membersInjector,
                                                    Provider<InfoMainContract.InfoListView> viewProvider,
                                                    Provider<AdDataSourceFactory> adDataSourceProvider,
                                                    Provider<CRepository> cRepositoryProvider,
                                                    Provider<InfoMainRepository> infoMainRepositoryProvider) {
        // Only forwards to the constructor, with the arguments in the same order.
        return new InfoListPresenter_Factory(membersInjector, viewProvider, adDataSourceProvider, cRepositoryProvider,
                infoMainRepositoryProvider);
    }
}
