/*
 * Fills the dependencies of an AddInfoPresenter from eight providers given at construction. The
 * add-info component gets an instance through create and passes it, with the view provider, to the
 * presenter factory. Each injectMembers call sets the Application and runs the presenter's
 * injected methods through BasePresenterInjector. It then passes five providers to
 * BaseMembersInjector helpers, and finally calls get on the last two and stores the results in
 * fields of the presenter.
 */
package com.taldatix.quanquan.modules.information.publish.addinfo;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.InfoTypeLocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type argument is AddInfoPresenter, so injectMembers receives presenters; activities are
 * injected elsewhere, from a presenter provider built on this injector.
 */
public final class AddInfoActivityMembersInjector implements MembersInjector<AddInfoPresenter> {
    /**
     * Fields keep providers rather than values, so get runs on every injectMembers call. Names do
     * not track the provided types: repositoryCache supplies UserRepository, and userRepository
     * supplies RemoteDataSource.
     */
    private final Provider<Application> application;

    private final Provider<DataRepository> repository;

    private final Provider<UserRepository> repositoryCache;

    private final Provider<LocalDataSource> categoryRepository;

    private final Provider<RemoteDataSource> userRepository;

    private final Provider<UserRepository2> imageRepository;

    private final Provider<InfoMainRepository> publishRepository;

    private final Provider<InfoTypeLocalDataSource> categoryPresenterDependency;

    public AddInfoActivityMembersInjector(
            Provider<Application> application,
            Provider<DataRepository> repository,
            Provider<UserRepository> repositoryCache,
            Provider<LocalDataSource> categoryRepository,
            Provider<RemoteDataSource> userRepository,
            Provider<UserRepository2> imageRepository,
            Provider<InfoMainRepository> publishRepository,
            Provider<InfoTypeLocalDataSource> categoryPresenterDependency) {
        // Java asserts run only when assertions are enabled; without them a null provider is
        // stored unchanged.
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
        assert repositoryCache != null;
        this.repositoryCache = repositoryCache;
        assert categoryRepository != null;
        this.categoryRepository = categoryRepository;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert imageRepository != null;
        this.imageRepository = imageRepository;
        assert publishRepository != null;
        this.publishRepository = publishRepository;
        assert categoryPresenterDependency != null;
        this.categoryPresenterDependency = categoryPresenterDependency;
    }

    public static MembersInjector<AddInfoPresenter> create(
            Provider<Application> application,
            Provider<DataRepository> repository,
            Provider<UserRepository> repositoryCache,
            Provider<LocalDataSource> categoryRepository,
            Provider<RemoteDataSource> userRepository,
            Provider<UserRepository2> imageRepository,
            Provider<InfoMainRepository> publishRepository,
            Provider<InfoTypeLocalDataSource> categoryPresenterDependency) {
        return new AddInfoActivityMembersInjector(
                application, repository, repositoryCache, categoryRepository, userRepository, imageRepository, publishRepository, categoryPresenterDependency);
    }

    @Override
    public void injectMembers(AddInfoPresenter instance) {
        // A null presenter fails before any provider is queried, so nothing is half injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application must be set before injectMethods runs, since those methods may
        // rely on it; the repository fields below are not yet filled when they run.
        BasePresenterInjector.injectApplication(instance,application);
        BasePresenterInjector.injectMethods(instance);

        // These helpers get the providers themselves, not values; BaseMembersInjector decides
        // which presenter fields they set.
        BaseMembersInjector.injectDataRepository(instance,repository);
        BaseMembersInjector.injectUserRepository(instance,repositoryCache);
        BaseMembersInjector.injectLocalDataSource(instance,categoryRepository);
        BaseMembersInjector.injectRemoteDataSource(instance,userRepository);
        BaseMembersInjector.injectUserRepository2(instance,imageRepository);
        // These are direct field writes, so publishRepository and categoryDataSource must stay
        // non-private on AddInfoPresenter for this class to compile.
        instance.publishRepository = publishRepository.get();
        instance.categoryDataSource = categoryPresenterDependency.get();
    }

    /**
     * Assigns only publishRepository from one get call; it does no null checks, so a null instance
     * or provider ends in a NullPointerException.
     */
    public static void injectPublishRepository(
            AddInfoPresenter instance, Provider<InfoMainRepository> publishRepositoryProvider) {
        instance.publishRepository = publishRepositoryProvider.get();
    }

    /**
     * Fills categoryDataSource, the same field injectMembers sets last.
     */
    public static void injectCategoryRepository(
            AddInfoPresenter instance, Provider<InfoTypeLocalDataSource> categoryDataSourceProvider) {
        instance.categoryDataSource = categoryDataSourceProvider.get();
    }
}
