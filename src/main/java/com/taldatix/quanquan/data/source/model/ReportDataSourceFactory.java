package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportDataSourceFactory implements Factory<ReportDataSource> {
    private final MembersInjector<ReportDataSource> membersInjector;
    private final Provider<Application> applicationProvider;

    public ReportDataSourceFactory(MembersInjector<ReportDataSource> membersInjector, Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReportDataSource get() {
        return MembersInjectors.injectMembers(membersInjector, new ReportDataSource(applicationProvider.get()));
    }

    public static Factory<ReportDataSource> create(MembersInjector<ReportDataSource> membersInjector, Provider<Application> applicationProvider) {
        return new ReportDataSourceFactory(membersInjector, applicationProvider);
    }
}
