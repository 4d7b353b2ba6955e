/*
 * Starts the review message screen for a signed-in seeded user and checks that its left toolbar
 * button closes it.
 */
package com.taldatix.quanquan.modules.home.message.messagereview;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Nothing in the app opens this screen and its code names no action: it starts and goes back.
 */
@RunWith(HostRunner.class)
public class MessageReviewActivityTest {

    private final Device device = new Device();

    @Test
    public void startsWithItsTitleBarAndGoesBack() {
        String[] user = SignIn.seededUser();
        SignIn.signIn(device, user[0], user[1]);
        device.start(new Intent(RuntimeEnvironment.getApplication(), MessageReviewActivity.class));
        assertTrue(device.top() instanceof MessageReviewActivity);

        device.tap("tv_toolbar_left");

        // top is null because this was the only screen started, so closing it leaves nothing on
        // top.
        assertNull(device.top());
    }
}
