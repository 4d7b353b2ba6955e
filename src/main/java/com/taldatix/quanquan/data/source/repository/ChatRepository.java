/*
 * Concrete repository with no members of its own: it only passes the ServiceManager up to
 * BaseRepository2.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The signed-in user's conversations; its fields come from BaseRepository2.
 */
public class ChatRepository extends BaseRepository2 {

    @Inject
    public ChatRepository(ServiceManager serviceManager) {
        super(serviceManager);
    }
}
