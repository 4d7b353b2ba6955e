/*
 * Builds InfoChannelRepository instances from a ServiceManager provider.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoChannelRepositoryFactory implements Factory<InfoChannelRepository> {
  private final Provider<ServiceManager> remoteApiProvider;

  public InfoChannelRepositoryFactory(Provider<ServiceManager> remoteApiProvider) {
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public InfoChannelRepository get() {
    return createInstance();
  }

  /**
   * Each call, including through get, reads the provider and constructs a new repository; nothing
   * is cached and no field injection follows.
   */
  public InfoChannelRepository createInstance() {
    return new InfoChannelRepository(remoteApiProvider.get());
  }

  public static Factory<InfoChannelRepository> create(Provider<ServiceManager> remoteApiProvider) {
    return new InfoChannelRepositoryFactory(remoteApiProvider);
  }
}
