/*
 * Fills a ReportReviewPresenter's dependencies from seven providers. The application and the base
 * presenter step go through BasePresenterInjector first. Five repository and source fields follow
 * through BaseMembersInjector helpers, and baseCircleRepository is assigned directly last. The
 * constructor and create take the providers in one fixed order, which the component's call must
 * follow.
 */
package com.taldatix.quanquan.modules.circle.manager.report;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportReviewPresenter_MembersInjector implements MembersInjector {
    private final Provider<Application> application;
    private final Provider<DataRepository> repository;
    private final Provider<UserRepository> dataSource;
    private final Provider<LocalDataSource> dataStore;
    private final Provider<RemoteDataSource> eventSource;
    private final Provider<UserRepository2> circleRepository;
    private final Provider<BaseCircleRepository> baseCircleRepository;

    @Override
    public void injectMembers(Object o) {
        // A raw Object comes in here. Anything other than a ReportReviewPresenter fails with
        // ClassCastException before any provider is asked.
        injectReportReviewPresenter((ReportReviewPresenter) o);
    }

    public ReportReviewPresenter_MembersInjector(Provider<Application> application,
                                                 Provider<DataRepository> repository, Provider<UserRepository> dataSource,
                                                 Provider<LocalDataSource> dataStore, Provider<RemoteDataSource> eventSource,
                                                 Provider<UserRepository2> circleRepository,
                                                 Provider<BaseCircleRepository> baseCircleRepository) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails with NullPointerException at injection time.
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
        assert dataSource != null;
        this.dataSource = dataSource;
        assert dataStore != null;
        this.dataStore = dataStore;
        assert eventSource != null;
        this.eventSource = eventSource;
        assert circleRepository != null;
        this.circleRepository = circleRepository;
        assert baseCircleRepository != null;
        this.baseCircleRepository = baseCircleRepository;
    }

    public static MembersInjector<ReportReviewPresenter> create(Provider<Application> application,
                                                                Provider<DataRepository> repository, Provider<UserRepository> dataSource,
                                                                Provider<LocalDataSource> dataStore, Provider<RemoteDataSource> eventSource,
                                                                Provider<UserRepository2> circleRepository,
                                                                Provider<BaseCircleRepository> baseCircleRepository) {
        return new ReportReviewPresenter_MembersInjector(application, repository, dataSource,
                dataStore, eventSource, circleRepository, baseCircleRepository);
    }

    public void injectReportReviewPresenter(ReportReviewPresenter instance) {
        // Fails before any provider's get is called, so a null instance triggers no dependency
        // construction.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application goes in before injectMethods runs, so whatever injectMethods invokes
        // sees the application but none of the repository fields set below.
        BasePresenterInjector.injectApplication(instance, application);
        BasePresenterInjector.injectMethods(instance);
        // Each of these helpers receives the provider itself, not a value, so when get is called
        // is up to the helper.
        BaseMembersInjector.injectDataRepository(instance, repository);
        BaseMembersInjector.injectUserRepository(instance, dataSource);
        BaseMembersInjector.injectLocalDataSource(instance, dataStore);
        BaseMembersInjector.injectRemoteDataSource(instance, eventSource);
        BaseMembersInjector.injectUserRepository2(instance, circleRepository);
        // Calls get directly and writes the field itself. Each injection therefore asks the
        // provider once, and the field must stay reachable from this package.
        instance.baseCircleRepository = baseCircleRepository.get();
    }

    /**
     * Repeats only the last injection step: it sets baseCircleRepository and leaves the
     * application and the other repositories untouched.
     */
    public static void injectRepository(ReportReviewPresenter instance,
                                        Provider<BaseCircleRepository> baseCircleRepository) {
        instance.baseCircleRepository = baseCircleRepository.get();
    }
}
