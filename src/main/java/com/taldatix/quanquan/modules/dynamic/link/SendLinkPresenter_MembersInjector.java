/*
 * Fills the SendLinkPresenter dependencies that the constructor does not take, in a fixed order:
 * the Application through BasePresenterInjector, then BasePresenterInjector.injectMethods, then
 * dynamicRepository from its provider. Each injectMembers call fetches the repository again
 * through repositoryProvider.get.
 */
package com.taldatix.quanquan.modules.dynamic.link;

import android.app.Application;

import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendLinkPresenter_MembersInjector implements MembersInjector<SendLinkPresenter>
{
    private final Provider<Application> applicationProvider;
    private final Provider<BaseDynamicRepository> repositoryProvider;

    public SendLinkPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SendLinkPresenter> create(
            Provider<Application> applicationProvider,
            Provider<BaseDynamicRepository> repositoryProvider) {
        return new SendLinkPresenter_MembersInjector(applicationProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(SendLinkPresenter instance) {
        // Rejects a null presenter with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        injectRepository(instance, repositoryProvider);
    }

    /**
     * Public and static so the field can be set without an injector instance; it writes the
     * package-private field directly, so it only works from this package.
     */
    public static void injectRepository(
            SendLinkPresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
        instance.dynamicRepository = repositoryProvider.get();
    }
}
