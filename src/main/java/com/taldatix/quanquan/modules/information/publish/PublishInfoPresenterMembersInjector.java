/*
 * Fills the injectable members of a PublishInfoPresenter from eight providers given at
 * construction. injectMembers forwards to injectPresenter, which checks for null and hands six
 * providers to BasePresenterInjector and BaseMembersInjector helpers. It then writes
 * chapterRepositoryFactory and applyRepository directly by calling get on their providers. The two
 * static methods at the end perform the same single-field writes for callers holding just one
 * provider. The injector keeps only its final provider fields, so one instance can serve many
 * presenters.
 */
package com.taldatix.quanquan.modules.information.publish;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishInfoPresenterMembersInjector implements MembersInjector<PublishInfoPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalDataSource> infoDataProvider;

    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserRepository2> userRepository2Provider;


    private final Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider;
    private final Provider<InfoMainRepository> applyRepositoryProvider;


    public PublishInfoPresenterMembersInjector(Provider<Application> applicationProvider,
                                               Provider<DataRepository> repositoryProvider,
                                               Provider<UserRepository> userRepositoryProvider,
                                               Provider<LocalDataSource> infoDataProvider,
                                               Provider<RemoteDataSource> remoteDataSourceProvider,
                                               Provider<UserRepository2> userRepository2Provider,
                                               Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider,
                                               Provider<InfoMainRepository> applyRepositoryProvider) {
        // Each assert runs only with JVM assertions enabled; otherwise a null provider is stored
        // and nothing in the constructor stops it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert infoDataProvider != null;
        this.infoDataProvider = infoDataProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;

        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;


        assert chapterRepositoryFactoryProvider != null;
        this.chapterRepositoryFactoryProvider = chapterRepositoryFactoryProvider;
        assert applyRepositoryProvider != null;
        this.applyRepositoryProvider = applyRepositoryProvider;
    }


    /**
     * DaggerPublishInfoComponent passes its eight providers positionally in this order, so keep
     * both in step when adding or moving a parameter.
     */
    public static MembersInjector<PublishInfoPresenter> create(Provider<Application> applicationProvider,
                                    Provider<DataRepository> repositoryProvider,
                                    Provider<UserRepository> userRepositoryProvider,
                                    Provider<LocalDataSource> infoDataProvider,
                                    Provider<RemoteDataSource> remoteDataSourceProvider,
                                    Provider<UserRepository2> userRepository2Provider,
                                    Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider,
                                    Provider<InfoMainRepository> applyRepositoryProvider) {
        return new PublishInfoPresenterMembersInjector(
                applicationProvider, repositoryProvider, userRepositoryProvider, infoDataProvider, remoteDataSourceProvider, userRepository2Provider
                , chapterRepositoryFactoryProvider, applyRepositoryProvider);
    }

    @Override
    public void injectMembers(PublishInfoPresenter instance) {
        // injectPresenter is public, so callers can run the same steps with the concrete type
        // without going through the MembersInjector interface.
        injectPresenter(instance);
    }

    public void injectPresenter(PublishInfoPresenter instance) {
        // A null instance fails here, before any provider's get or any helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helpers run in this order: application, then injectMethods, then the five
        // data-source and repository providers, and only after those the two presenter-specific
        // fields below.
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, infoDataProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, userRepository2Provider);

        // Unlike the lines above, these write presenter fields directly, so
        // chapterRepositoryFactory and applyRepository must be fields visible to this package. get
        // runs once per field per injection, and its return is stored as it is.
        instance.chapterRepositoryFactory = chapterRepositoryFactoryProvider.get();
        instance.applyRepository = applyRepositoryProvider.get();
    }

    /**
     * Sets only chapterRepositoryFactory, with no null check. With a null instance, Java evaluates
     * get first and then throws NullPointerException at the assignment.
     */
    public static void injectChapterRepositoryFactory(PublishInfoPresenter instance,
                                     Provider<ChapterRepositoryFactory> chapterRepositoryFactoryProvider) {
        instance.chapterRepositoryFactory = chapterRepositoryFactoryProvider.get();
    }

    /**
     * Same single-field write for applyRepository. Being static, it uses the provider passed in,
     * not this class's field.
     */
    public static void injectApplyRepository(PublishInfoPresenter instance,
                                     Provider<InfoMainRepository> applyRepositoryProvider) {
        instance.applyRepository = applyRepositoryProvider.get();
    }

}
