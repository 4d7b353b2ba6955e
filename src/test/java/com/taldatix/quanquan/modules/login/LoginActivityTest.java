/*
 * Tests the password login on the launcher's login screen against the host server. @Before starts
 * the app as a guest, so each test begins on LoginActivity. Each test types the account and
 * password and taps login, then checks one of two outcomes: HomeActivity comes up with the auth
 * stored in AppApplication, or the screen stays put and no auth is kept.
 */
package com.taldatix.quanquan.modules.login;

import android.widget.TextView;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.modules.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class LoginActivityTest {

    private final Device device = new Device();

    @Before
    public void startAsANewUser() {
        device.startLauncher();
    }

    @Test
    public void signsInWithThePasswordAndOpensHome() {
        device.type("et_login_account", SignIn.seededUser()[0]);
        device.type("et_login_password", SignIn.seededUser()[1]);
        device.tap("bt_login_login");

        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity, 10000));
        // The seeded account is user id 1 on the server.
        assertEquals(1L, AppApplication.getmCurrentLoginAuth().getUser_id());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        device.type("et_login_account", SignIn.seededUser()[0]);
        device.type("et_login_password", "not-the-password");
        device.tap("bt_login_login");

        assertTrue(device.waitFor(() -> device.find("tv_error_tip") != null, 10000));
        // The tip shows the server's refusal text unchanged.
        assertEquals("密码错误", ((TextView) device.find("tv_error_tip")).getText().toString());
        assertEquals(LoginActivity.class, device.top().getClass());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        device.type("et_login_account", SignIn.seededUser()[0]);

        // tap reports false because, with the password empty, the login tap is not taken; the
        // half-second wait gives any stray request time to change the screen or the stored auth
        // before the checks.
        assertFalse(device.tap("bt_login_login"));
        device.waitMs(500);
        assertEquals(LoginActivity.class, device.top().getClass());
        assertNull(AppApplication.getmCurrentLoginAuth());
    }
}
