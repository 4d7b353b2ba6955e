/*
 * Checks that the information screen's tabs each show their own channel's news. The first tab
 * loads by default and must not contain a 科技 headline until that tab is tapped.
 */
package com.taldatix.quanquan.modules.information.infomain;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(HostRunner.class)
public class InfoActivityTest {

    private final Device device = new Device();

    @Test
    public void readsTheNewsOfEachChannel() {
        SignIn.signIn(device, "15000150003", "zm888888");
        device.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));

        // the default channels are the tabs; the first shows its news, newest first
        device.waitFor(() -> device.find("应届生如何准备第一次面试") != null, 10000);
        assertNotNull(device.find("2018年高校毕业生就业形势分析"));
        // A 科技 headline must not appear in the first tab.
        assertNull(device.find("5G商用进入倒计时"));

        device.tap("科技");
        // Switching tabs loads that channel's list, which now includes two 科技 headlines.
        device.waitFor(() -> device.find("5G商用进入倒计时") != null, 10000);
        assertNotNull(device.find("人工智能岗位需求同比增长一倍"));
    }
}
