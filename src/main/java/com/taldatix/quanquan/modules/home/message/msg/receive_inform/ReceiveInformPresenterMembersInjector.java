/*
 * Fills the dependency fields of an already constructed ReceiveInformPresenter. The constructor
 * stores eight providers. injectMembers takes a value from each, in a fixed order: first the
 * application and the base presenter's method step, then the shared repositories and data sources
 * through BaseMembersInjector, and last the presenter's own repository and receiveRepository
 * fields. The two static helpers set only those last two fields.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_inform;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveInformPresenterMembersInjector implements MembersInjector<ReceiveInformPresenter> {
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
    private final Provider<DataRepository> appRepositoryProvider;
    private final Provider<Application> applicationProvider;
    /**
     * commentRepositoryProvider supplies the JobNTRepository that ends up in the presenter's
     * receiveRepository field.
     */
    private final Provider<JobNTRepository> commentRepositoryProvider;
    private final Provider<LocalDataSource> dynamicDataSourceProvider;
    private final Provider<RemoteDataSource> feedDataSourceProvider;
    private final Provider<UserRepository2> groupRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The parameter order differs from the order the fields are declared in, and create() passes
     * arguments in this same order, so the two signatures must change together.
     */
    public ReceiveInformPresenterMembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> dynamicDataSourceProvider, Provider<RemoteDataSource> feedDataSourceProvider, Provider<UserRepository2> groupRepositoryProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<JobNTRepository> commentRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert dynamicDataSourceProvider != null;
        this.dynamicDataSourceProvider = dynamicDataSourceProvider;
        assert feedDataSourceProvider != null;
        this.feedDataSourceProvider = feedDataSourceProvider;
        assert groupRepositoryProvider != null;
        this.groupRepositoryProvider = groupRepositoryProvider;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        assert commentRepositoryProvider != null;
        this.commentRepositoryProvider = commentRepositoryProvider;
    }

    /**
     * Static entry point that forwards to the constructor in the same argument order and adds no
     * checks of its own.
     */
    public static MembersInjector<ReceiveInformPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> appRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<LocalDataSource> dynamicDataSourceProvider, Provider<RemoteDataSource> feedDataSourceProvider, Provider<UserRepository2> groupRepositoryProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<JobNTRepository> commentRepositoryProvider) {
        return new ReceiveInformPresenterMembersInjector(applicationProvider, appRepositoryProvider, userRepositoryProvider, dynamicDataSourceProvider, feedDataSourceProvider, groupRepositoryProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);
    }

    @Override
    public void injectMembers(ReceiveInformPresenter instance) {
        // A null presenter is rejected with a NullPointerException before any provider is read, so
        // a failed call leaves every provider untouched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base presenter steps run before any repository is assigned, so the fields set on the
        // lines below are still unset while injectMethods runs.
        BasePresenterInjector.injectApplication(instance, this.applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        // These five calls give the shared repositories and data sources to the common injector,
        // following the constructor's provider order.
        BaseMembersInjector.injectDataRepository(instance, this.appRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, this.dynamicDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, this.feedDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, this.groupRepositoryProvider);
        // The presenter's own fields are written directly, so they must stay visible to this
        // package. get() is called once per injection, so whether two presenters share an instance
        // depends on how each provider is bound.
        instance.repository = this.baseDynamicRepositoryProvider.get();
        instance.receiveRepository = this.commentRepositoryProvider.get();
    }

    /**
     * Sets only repository and has none of the null check that injectMembers performs, so a null
     * instance fails when the field is written.
     */
    public static void injectBaseDynamicRepository(ReceiveInformPresenter instance, Provider<BaseDynamicRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    /**
     * Sets only receiveRepository from the JobNTRepository provider and, like the helper above,
     * does not check the instance.
     */
    public static void injectCommentRepository(ReceiveInformPresenter instance, Provider<JobNTRepository> commentRepositoryProvider) {
        instance.receiveRepository = commentRepositoryProvider.get();
    }
}
