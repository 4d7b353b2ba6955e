/*
 * Completes a TopicDetailPresenter after construction, filling base-presenter members and three
 * presenter-specific fields from nine providers held here. injectMembers runs a fixed sequence:
 * the application and method hooks through BasePresenterInjector, five data sources through
 * BaseMembersInjector, then direct assignment of circleDetailViewFactory, sharePolicy and
 * qaRepository. The two static helpers each set one of those fields alone from a given provider.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.modules.circle.detailv2.CircleDetailModule_ProvideViewFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailPresenterMembersInjector implements MembersInjector<TopicDetailPresenter> {
    private final Provider<Application> application;
    private final Provider<DataRepository> repository;
    private final Provider<UserRepository> userRepository;
    /**
     * Supplies a LocalDataSource, which injectMembers hands to
     * BaseMembersInjector.injectLocalDataSource.
     */
    private final Provider<LocalDataSource> answerRepository;
    private final Provider<RemoteDataSource> remoteDataSource;
    /**
     * Supplies a UserRepository2, which injectMembers hands to
     * BaseMembersInjector.injectUserRepository2.
     */
    private final Provider<UserRepository2> topicRepository;
    /**
     * This provider and the next two are not passed on; injectMembers calls get() on them and
     * writes the results straight into presenter fields.
     */
    private final Provider<CircleDetailModule_ProvideViewFactory> circleDetailViewFactory;
    private final Provider<SharePolicy> sharePolicy;
    private final Provider<QaRepository> qaRepository;

    /**
     * Only stores the providers without calling them, so nothing is resolved until injectMembers,
     * and each injection gets whatever the providers return at that moment.
     */
    public TopicDetailPresenterMembersInjector(Provider<Application> application, Provider<DataRepository> repository, Provider<UserRepository> userRepository, Provider<LocalDataSource> answerRepository, Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> topicRepository, Provider<CircleDetailModule_ProvideViewFactory> circleDetailViewFactory, Provider<SharePolicy> sharePolicy, Provider<QaRepository> qaRepository) {
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert answerRepository != null;
        this.answerRepository = answerRepository;
        assert remoteDataSource != null;
        this.remoteDataSource = remoteDataSource;
        assert topicRepository != null;
        this.topicRepository = topicRepository;
        assert circleDetailViewFactory != null;
        this.circleDetailViewFactory = circleDetailViewFactory;
        assert sharePolicy != null;
        this.sharePolicy = sharePolicy;
        assert qaRepository != null;
        this.qaRepository = qaRepository;
    }

    /**
     * Static entry point with the same nine arguments as the constructor, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<TopicDetailPresenter> create(Provider<Application> application, Provider<DataRepository> repository, Provider<UserRepository> userRepository, Provider<LocalDataSource> answerRepository, Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> topicRepository, Provider<CircleDetailModule_ProvideViewFactory> circleDetailViewFactory, Provider<SharePolicy> sharePolicy, Provider<QaRepository> qaRepository) {
        return new TopicDetailPresenterMembersInjector(application, repository, userRepository, answerRepository, remoteDataSource, topicRepository, circleDetailViewFactory, sharePolicy, qaRepository);
    }

    @Override
    public void injectMembers(TopicDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The application is set first and injectMethods runs right after it, before any
        // repository is set on the instance.
        BasePresenterInjector.injectApplication(instance, application);
        BasePresenterInjector.injectMethods(instance);
        // The five base data sources go through BaseMembersInjector, which receives the providers
        // themselves rather than their values.
        BaseMembersInjector.injectDataRepository(instance, repository);
        BaseMembersInjector.injectUserRepository(instance, userRepository);
        BaseMembersInjector.injectLocalDataSource(instance, answerRepository);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
        BaseMembersInjector.injectUserRepository2(instance, topicRepository);
        // Plain field writes, so these fields must be reachable from this package; get() is called
        // once per injection for each, so whether the presenter shares a value with others depends
        // on how these providers were built.
        instance.circleDetailViewFactory = circleDetailViewFactory.get();
        instance.sharePolicy = sharePolicy.get();
        instance.qaRepository = qaRepository.get();
    }

    /**
     * Sets only circleDetailViewFactory from one get() call; unlike injectMembers it does not
     * check instance first, so a null instance fails with NullPointerException on the field write.
     */
    public static void injectCircleDetailViewFactory(
            TopicDetailPresenter instance, Provider<CircleDetailModule_ProvideViewFactory> circleDetailViewFactoryProvider) {
        instance.circleDetailViewFactory = circleDetailViewFactoryProvider.get();
    }

    /**
     * Sets qaRepository alone, from one get() call on the given provider.
     */
    public static void injectQaRepository(
            TopicDetailPresenter instance, Provider<QaRepository> qaRepositoryProvider) {
        instance.qaRepository = qaRepositoryProvider.get();
    }
}
