/*
 * Keeps the ServiceManager passed in by injection in a protected final field, so subclasses can
 * ask it for clients; nothing else is set.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * A repository built from the ServiceManager alone, with no injected fields
 * (NoMembersRepositoryFactory).
 */
public class NoMembersRepository {

    protected final ServiceManager serviceManager;

    @Inject
    public NoMembersRepository(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
