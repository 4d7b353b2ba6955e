/*
 * Checks where the launcher sends a user. A device with no sign-in reaches the login screen. A
 * signed-in user reaches home, and then the start requests must store the bootstrap entry and that
 * user's wallet config in the "config" preferences, and must replace the login token. Each test
 * has its own Device. The second test signs in before starting the launcher so that a current
 * login exists to read.
 */
package com.taldatix.quanquan.modules.guide;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.source.repository.ExchangeRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.SharedPreferences;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class GuideActivityTest {

    private final Device device = new Device();

    @Test
    public void aNewUserLandsOnTheLoginScreen() {
        device.startLauncher();

        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void aSignedInUserLandsOnHomeAfterTheStartRequests() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // The token and id are captured before the launcher starts, because the launch is expected
        // to replace the token; the id becomes part of the wallet config key.
        String token = AppApplication.getmCurrentLoginAuth().getToken();
        long userId = AppApplication.getmCurrentLoginAuth().getUser_id();

        device.startLauncher();

        assertEquals(HomeActivity.class, device.top().getClass());
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
        // The three conditions are polled together because the start requests finish in any order;
        // the wallet key is SP_WALLET_CONFIG with the user id appended, so user 1 gives the
        // constant followed by 1.
        assertTrue(device.waitFor(() -> preferences.contains(UserRepository2.SP_BOOTSTRAPPERS)
                && preferences.contains(ExchangeRepositoryFactory.SP_WALLET_CONFIG + userId)
                && !token.equals(AppApplication.getmCurrentLoginAuth().getToken()), 10000));
        assertNotEquals(token, AppApplication.getmCurrentLoginAuth().getToken());
    }
}
