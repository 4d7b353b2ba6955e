/*
 * Lists the signed-in user's own contributions, each labelled with its review state and time, and
 * leaves out articles by others.
 */
package com.taldatix.quanquan.modules.information.my_info;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ManuscriptsActivityTest {

    private final Device device = new Device();

    @Test
    public void listsMyContributionsWithTheirStates() {
        SignIn.signIn(device, "15000150003", "zm888888");
        device.start(new Intent(RuntimeEnvironment.getApplication(), ManuscriptsActivity.class));

        assertTrue(device.waitFor(() -> device.find("职场新人最容易犯的五个错误") != null, 10000));
        // The state and the time are separated by two spaces.
        assertNotNull(device.find("审核中  2018-06-14 21:10:00"));
        assertNotNull(device.find("已驳回  2018-06-15 08:30:00"));
        assertNull(device.find("5G商用进入倒计时"));
    }
}
