/*
 * Sets the one injected field of a NotificationRepository, mContext, from an Application provider
 * once the object is built. Code that only calls the constructor sees mContext as null.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationRepositoryMembersInjector implements MembersInjector<NotificationRepository> {
    private final Provider<Application> applicationProvider;

    public NotificationRepositoryMembersInjector(Provider<Application> applicationProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<NotificationRepository> create(Provider<Application> applicationProvider) {
        return new NotificationRepositoryMembersInjector(applicationProvider);
    }

    @Override
    public void injectMembers(NotificationRepository instance) {
        // A null target throws at once, before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mContext = applicationProvider.get();
    }
}
