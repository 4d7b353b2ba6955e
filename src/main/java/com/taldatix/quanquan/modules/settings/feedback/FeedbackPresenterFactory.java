/*
 * Despite its name, a members injector for FeedbackPresenter. After construction it sets the base
 * presenter's application, runs BasePresenterInjector's method injection, then assigns repository
 * from its provider. FeedbackPresenterProviderFactory can use it as the injector applied to each
 * new presenter.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a FeedbackPresenter: the base presenter's members first, then its repository.
 */
public final class FeedbackPresenterFactory implements MembersInjector<FeedbackPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<ChapterRepositoryFactory> repositoryProvider;

    public FeedbackPresenterFactory(Provider<Application> applicationProvider,
                                    Provider<ChapterRepositoryFactory> repositoryProvider) {
        // Null providers are caught here only when assertions are enabled; otherwise they fail at
        // injectMembers.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<FeedbackPresenter> create(Provider<Application> applicationProvider,
                                                            Provider<ChapterRepositoryFactory> repositoryProvider) {
        return new FeedbackPresenterFactory(applicationProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(FeedbackPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        // repository gets a ChapterRepositoryFactory, new or shared depending on how its provider
        // is bound.
        instance.repository = repositoryProvider.get();
    }
}
