/*
 * Fills every injectable field of an InterpolatePresenter, the base-presenter fields through
 * shared helper calls and this class's two repository fields by direct assignment. It holds one
 * provider per dependency and pulls a value from each on every injectMembers call. The final
 * injectMethods call runs after all fields are assigned, so whatever it does can rely on them. The
 * two static inject methods each set a single repository field on its own.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record.interpolate;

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

public final class InterpolatePresenterMembersInjector
    implements MembersInjector<InterpolatePresenter> {
  /**
   * One provider per injected dependency; each is asked for a value on every injectMembers call,
   * not once when the injector is constructed.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<UserRepository2> configRepositoryProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<SpecialRepository> interpolateRepositoryProvider;
    private final Provider<JobNTRepository> jobApplyRepositoryProvider;


    /**
     * Parameter order differs from field order: the remote data source comes before the
     * configuration repository here and in create, so callers must pass arguments in this order.
     */
    public InterpolatePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<com.taldatix.quanquan.data.source.repository.UserRepository2> configRepositoryProvider,
      Provider<SpecialRepository> interpolateRepositoryProvider,
      Provider<JobNTRepository> jobApplyRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
      assert interpolateRepositoryProvider != null;
      this.interpolateRepositoryProvider = interpolateRepositoryProvider;
        assert jobApplyRepositoryProvider != null;
        this.jobApplyRepositoryProvider = jobApplyRepositoryProvider;
  }

  public static MembersInjector<InterpolatePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> configRepositoryProvider,
      Provider<SpecialRepository> interpolateRepositoryProvider,
      Provider<JobNTRepository> jobApplyRepositoryProvider) {
    return new InterpolatePresenterMembersInjector(
        applicationProvider,
        dataRepositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        configRepositoryProvider,
        interpolateRepositoryProvider,
        jobApplyRepositoryProvider);
  }

    @Override
    public void injectMembers(InterpolatePresenter instance) {
        // A null instance fails at once, before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is injected first, so the setup step at the end sees it too.
        BasePresenterInjector.injectApplication(
                instance, applicationProvider);
        // These helper calls and the two assignments below each call get() on their provider once
        // per injection, and all of them finish before injectMethods runs.
        BaseMembersInjector.injectDataRepository(
                instance, dataRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, configRepositoryProvider);
        // Provider and field names differ: interpolateRepositoryProvider fills recordRepository,
        // which the presenter uses for the advertising and record requests.
        instance.recordRepository = interpolateRepositoryProvider.get();
        // This field backs checkApply in the presenter.
        instance.jobApplyRepository = jobApplyRepositoryProvider.get();
        // The view gets its presenter last, once every field is set: the fragment injects on an io
        // thread while the main thread may already use the presenter.
        BasePresenterInjector.injectMethods(instance);
    }

  /**
   * Sets only recordRepository; the base fields and jobApplyRepository keep whatever values they
   * already had.
   */
  public static void injectRecordRepository(
      InterpolatePresenter instance, Provider<SpecialRepository> recordRepositoryProvider) {  
    instance.recordRepository = recordRepositoryProvider.get();
  }

  /**
   * Sets only jobApplyRepository, leaving every other field as it was.
   */
  public static void injectJobApplyRepository(
      InterpolatePresenter instance, Provider<JobNTRepository> jobApplyRepositoryProvider) {  
    instance.jobApplyRepository = jobApplyRepositoryProvider.get();
  }
}
