/*
 * The injectable constructor takes the Application and keeps nothing, so each instance is
 * stateless.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local store of chat conversations that the message repositories are given.
 */
public class ChatDataSource {
    @Inject
    public ChatDataSource(Application application) {
    }
}
