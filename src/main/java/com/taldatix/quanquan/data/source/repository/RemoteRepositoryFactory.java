/*
 * Builds a JobNTRepository from a ServiceManager provider, with no field injection step
 * afterwards.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepositoryFactory implements Factory<JobNTRepository> {
    private final Provider<ServiceManager> remoteApiProvider;

    public RemoteRepositoryFactory(Provider<ServiceManager> remoteApiProvider) {
        assert remoteApiProvider != null;
        this.remoteApiProvider = remoteApiProvider;
    }

    @Override
    public JobNTRepository get() {
        return createInstance();
    }

    /**
     * Every get reads the provider again and returns a fresh repository; instances are not cached
     * here.
     */
    public JobNTRepository createInstance() {
        return new JobNTRepository(remoteApiProvider.get());
    }

    public static Factory<JobNTRepository> create(Provider<ServiceManager> remoteApiProvider) {
        return new RemoteRepositoryFactory(remoteApiProvider);
    }
}
