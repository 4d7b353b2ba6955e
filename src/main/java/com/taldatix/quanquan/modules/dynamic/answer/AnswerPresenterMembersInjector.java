/*
 * Fills an AnswerDetailPresenter's fields from ten Dagger providers held since construction.
 * injectMembers hands off to injectPresenter. That method first runs the shared base-presenter
 * injection for the application and methods, then the BaseMembersInjector steps for five
 * repositories and data sources. Last, it assigns the four presenter-specific fields by calling
 * get() on the remaining providers. The static inject helpers each perform one of those four
 * assignments on their own.
 */
package com.taldatix.quanquan.modules.dynamic.answer;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.CacheFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field names do not match the types they carry: for example, commentRepository holds the
 * UserRepository provider and likeRepository holds the LocalDataSource provider, so trace a field
 * by its type and by where injectPresenter uses it.
 */
public final class AnswerPresenterMembersInjector implements MembersInjector<AnswerDetailPresenter> {
    private final Provider<Application> application;

    private final Provider<DataRepository> serviceRepository;

    private final Provider<UserRepository> commentRepository;

    private final Provider<LocalDataSource> likeRepository;

    private final Provider<RemoteDataSource> adapterProvider;

    private final Provider<UserRepository2> shareRepository;

    private final Provider<QaRepository> dynamicRepository;

    private final Provider<BaseDynamicRepository> detailRepository;

    private final Provider<CacheFactory> userRepository;

    private final Provider<ChapterRepositoryFactory> advertRepository;

    public AnswerPresenterMembersInjector(Provider<Application> application, Provider<DataRepository> serviceRepository, Provider<UserRepository> commentRepository, Provider<LocalDataSource> likeRepository, Provider<RemoteDataSource> adapterProvider, Provider<UserRepository2> shareRepository, Provider<QaRepository> dynamicRepository, Provider<BaseDynamicRepository> detailRepository, Provider<CacheFactory> userRepository, Provider<ChapterRepositoryFactory> advertRepository) {
        // These asserts are checked only when the JVM runs with assertions enabled.
        assert (application != null);
        this.application = application;
        assert (serviceRepository != null);
        this.serviceRepository = serviceRepository;
        assert (commentRepository != null);
        this.commentRepository = commentRepository;
        assert (likeRepository != null);
        this.likeRepository = likeRepository;
        assert (adapterProvider != null);
        this.adapterProvider = adapterProvider;
        assert (shareRepository != null);
        this.shareRepository = shareRepository;
        assert (dynamicRepository != null);
        this.dynamicRepository = dynamicRepository;
        assert (detailRepository != null);
        this.detailRepository = detailRepository;
        assert (userRepository != null);
        this.userRepository = userRepository;
        assert (advertRepository != null);
        this.advertRepository = advertRepository;
    }

    /**
     * All ten provider types differ from one another, so passing arguments in the wrong position
     * fails to compile rather than wiring the wrong dependency.
     */
    public static MembersInjector<AnswerDetailPresenter> create(Provider<Application> application, Provider<DataRepository> serviceRepository, Provider<UserRepository> commentRepository, Provider<LocalDataSource> likeRepository, Provider<RemoteDataSource> adapterProvider, Provider<UserRepository2> shareRepository, Provider<QaRepository> dynamicRepository, Provider<BaseDynamicRepository> detailRepository, Provider<CacheFactory> userRepository, Provider<ChapterRepositoryFactory> advertRepository) {
        return new AnswerPresenterMembersInjector(application, serviceRepository, commentRepository, likeRepository, adapterProvider, shareRepository, dynamicRepository, detailRepository, userRepository, advertRepository);
    }

    @Override
    public void injectMembers(AnswerDetailPresenter instance) {
        injectPresenter(instance);
    }

    /**
     * Base-class injection runs before the four subclass fields are set. Each get() runs on every
     * injection, so whether two presenters share a repository instance depends on how the passed
     * provider is scoped.
     */
    public void injectPresenter(AnswerDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.zhiyicx.common.mvp.BasePresenterInjector.injectApplication(instance, application);
            com.zhiyicx.common.mvp.BasePresenterInjector.injectMethods(instance);
            com.taldatix.quanquan.base.BaseMembersInjector.injectDataRepository(instance, serviceRepository);
            com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository(instance, commentRepository);
            com.taldatix.quanquan.base.BaseMembersInjector.injectLocalDataSource(instance, likeRepository);
            com.taldatix.quanquan.base.BaseMembersInjector.injectRemoteDataSource(instance, adapterProvider);
            com.taldatix.quanquan.base.BaseMembersInjector.injectUserRepository2(instance, shareRepository);
            // The provider named dynamicRepository (QaRepository) fills answerRepository,
            // detailRepository (BaseDynamicRepository) fills dynamicRepository, userRepository
            // (CacheFactory) fills cacheRepository, and advertRepository
            // (ChapterRepositoryFactory) fills uploadRepository.
            instance.answerRepository = dynamicRepository.get();
            instance.dynamicRepository = detailRepository.get();
            instance.cacheRepository = userRepository.get();
            instance.uploadRepository = advertRepository.get();
        }
    }

    /**
     * Unlike injectPresenter, these static helpers do not check instance for null, so a null
     * presenter fails with a NullPointerException from the field write.
     */
    public static void injectDynamicRepository(AnswerDetailPresenter instance, Provider<QaRepository> dynamicRepository) {
        instance.answerRepository = dynamicRepository.get();
    }

    public static void injectDetailRepository(AnswerDetailPresenter instance, Provider<BaseDynamicRepository> detailRepository) {
        instance.dynamicRepository = detailRepository.get();
    }

    /**
     * This takes a CacheFactory provider and sets cacheRepository. It is separate from the
     * BaseMembersInjector method of the same name, which takes a UserRepository
     * provider.
     */
    public static void injectUserRepository(AnswerDetailPresenter instance, Provider<CacheFactory> userRepository) {
        instance.cacheRepository = userRepository.get();
    }

    /**
     * The provider is named advertRepository, but its value goes into uploadRepository, matching
     * the same step in injectPresenter.
     */
    public static void injectAdvertRepository(AnswerDetailPresenter instance, Provider<ChapterRepositoryFactory> advertRepository) {
        instance.uploadRepository = advertRepository.get();
    }
}
