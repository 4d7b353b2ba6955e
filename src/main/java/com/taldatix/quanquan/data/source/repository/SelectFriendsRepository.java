/*
 * Implements SelectFriendsContract.Repository with no members of its own; Dagger builds it through
 * the @Inject constructor, which passes the ServiceManager on to BaseRepository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.modules.chat.select.SelectFriendsContract;

import javax.inject.Inject;

public class SelectFriendsRepository extends BaseRepository implements SelectFriendsContract.Repository{

  @Inject
  public SelectFriendsRepository(ServiceManager manager) {
    super(manager);
  }
}
