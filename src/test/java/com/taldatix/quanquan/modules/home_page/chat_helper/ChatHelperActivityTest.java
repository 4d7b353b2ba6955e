/*
 * Checks that the consult button on the position details screen opens the helper screen, which
 * accepts typed text, and that its close button returns to the details screen. The seeded user is
 * signed in first.
 */
package com.taldatix.quanquan.modules.home_page.chat_helper;

import android.content.Intent;

import com.taldatix.quanquan.modules.home_page.position_details.PositionDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ChatHelperActivityTest {

    private final Device device = new Device();

    @Test
    public void theConsultButtonOpensTheHelperWhichTakesTextAndCloses() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        // no screen opens the position details: started as Android starts a declared activity
        device.start(new Intent(RuntimeEnvironment.getApplication(), PositionDetailsActivity.class));
        device.tap("tv_consultation");
        assertTrue(device.top() instanceof ChatHelperActivity);

        // Nothing is asserted about where the typed text goes; only the return to the details
        // screen is checked.
        device.type("et_import", "请问这个实习可以转正吗？");
        device.tap("btn_close");
        assertTrue(device.top() instanceof PositionDetailsActivity);
    }
}
