/*
 * Dagger members injector that fills a CompanyPresenter's injectable fields after construction.
 * Six base fields are set through the shared BasePresenterInjector and BaseMembersInjector
 * helpers, then the two repositories declared in CompanyPresenter itself. The providers are stored
 * once, and each injection asks them for values again. The static inject helpers each set one
 * repository field from a given provider.
 */
package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPresenterMembersInjector implements MembersInjector<CompanyPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> apiRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<LocalDataSource> dataSourceProvider;
    /**
     * The name says local, but the type is RemoteDataSource; it is passed to injectRemoteDataSource
     * as is.
     */
    private final Provider<RemoteDataSource> localDataSourceProvider;
    private final Provider<UserRepository2> cacheRepositoryProvider;
    private final Provider<JobNTRepository> companyRepositoryProvider;
    private final Provider<SpecialRepository> advertisingRepositoryProvider;

    public CompanyPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> dataSourceProvider, Provider<RemoteDataSource> localDataSourceProvider, Provider<UserRepository2> cacheRepositoryProvider, Provider<JobNTRepository> companyRepositoryProvider, Provider<SpecialRepository> advertisingRepositoryProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // only later, as a NullPointerException during injectMembers.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert apiRepositoryProvider != null;
        this.apiRepositoryProvider = apiRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert cacheRepositoryProvider != null;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        assert companyRepositoryProvider != null;
        this.companyRepositoryProvider = companyRepositoryProvider;
        assert advertisingRepositoryProvider != null;
        this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    }

    public static MembersInjector<CompanyPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> apiRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> dataSourceProvider, Provider<RemoteDataSource> localDataSourceProvider, Provider<UserRepository2> cacheRepositoryProvider, Provider<JobNTRepository> companyRepositoryProvider, Provider<SpecialRepository> advertisingRepositoryProvider) {
        return new CompanyPresenterMembersInjector(applicationProvider, apiRepositoryProvider, userRepositoryProvider, dataSourceProvider, localDataSourceProvider, cacheRepositoryProvider, companyRepositoryProvider, advertisingRepositoryProvider);
    }

    @Override
    public void injectMembers(CompanyPresenter instance) {
        // A null instance is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base fields are set first, so the repositories and the final call below come after a
        // filled base.
        BasePresenterInjector.injectApplication(instance, this.applicationProvider);
        BaseMembersInjector.injectDataRepository(instance, this.apiRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, this.dataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, this.localDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, this.cacheRepositoryProvider);
        // Whether repeated injections share one repository instance depends on the scope of its
        // binding.
        instance.companyRepository = this.companyRepositoryProvider.get();
        instance.advertisingRepository = this.advertisingRepositoryProvider.get();
        // The view gets its presenter last, once every field is set: the fragment injects on an io
        // thread while the main thread may already use the presenter.
        BasePresenterInjector.injectMethods(instance);
    }

    /**
     * Sets only this field, without the null check and base injection that injectMembers performs.
     */
    public static void injectCompanyRepository(CompanyPresenter instance, Provider<JobNTRepository> companyRepositoryProvider) {
        instance.companyRepository = companyRepositoryProvider.get();
    }

    public static void injectAdvertisingRepository(CompanyPresenter instance, Provider<SpecialRepository> advertisingRepositoryProvider) {
        instance.advertisingRepository = advertisingRepositoryProvider.get();
    }
}
