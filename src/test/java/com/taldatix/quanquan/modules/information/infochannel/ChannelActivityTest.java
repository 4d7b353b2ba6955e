/*
 * Checks that subscribing to a channel from the channel screen adds it to the user's follow record
 * and makes it a tab with its own news. It then checks that a later start first shows the channels
 * stored on the device, and replaces them with the server's list once that list arrives. The test
 * holds the store's monitor to keep the server from answering until the local state has been seen.
 */
package com.taldatix.quanquan.modules.information.infochannel;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.modules.information.infomain.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class ChannelActivityTest {

    /**
     * The user_id whose news_cate_follows record is read and rewritten here.
     */
    private static final long USER = 72;

    private final Device device = new Device();
    private final Store store = HostRunner.SERVER.store();

    @Test
    public void addingAChannelSubscribesItAndMakesItATab() {
        SignIn.signIn(device, "13700137002", "ly2019abc");
        device.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));
        device.waitFor(() -> device.find("职场") != null, 10000);
        assertNull(device.find("教育"));

        device.tap("tv_info_channel");
        assertTrue(device.top() instanceof ChannelActivity);
        // Tapping item 0 of the more-channels list subscribes it; here that is 教育.
        assertTrue(device.tap("rv_more_channel 0"));
        device.back();

        // The follow record is written asynchronously, so it is polled first and asserted
        // afterwards.
        device.waitFor(() -> "1,2,3,4,5".equals(follows()), 10000);
        assertEquals("1,2,3,4,5", follows());
        assertTrue(device.top() instanceof InfoActivity);
        assertNotNull(device.find("教育"));

        // the tabs list their channels' news after the change
        assertTrue(device.waitFor(() -> device.find("应届生如何准备第一次面试") != null, 10000));
        device.tap("财经");
        assertTrue(device.waitFor(() -> device.find("上半年居民人均可支配收入稳步增长") != null, 10000));

        // next start: the channels kept on the phone show, then the server's (chosen on another phone meanwhile),
        // which answers once the store is let go
        for (JsonObject record : store.list("news_cate_follows")) {
            if (record.get("user_id").getAsLong() == USER) {
                record.addProperty("follows", "4,1");
            }
        }
        // While this thread holds the store, the server's reply waits, so only the channels kept
        // on the device can be shown.
        synchronized (store) {
            device.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));
            assertTrue(device.waitFor(() -> device.find("教育") != null && device.find("swipe_target") != null, 10000));
        }
        // After the lock is released, the server's list replaces the tabs: 财经 disappears and the
        // first tab's news changes.
        assertTrue(device.waitFor(() -> device.find("财经") == null && device.find("职场新人最容易犯的五个错误") != null, 10000));
    }

    private String follows() {
        for (JsonObject record : store.list("news_cate_follows")) {
            // Records without a follows field are skipped, and null means no record has one.
            if (record.get("user_id").getAsLong() == USER && record.has("follows")) {
                return record.get("follows").getAsString();
            }
        }
        return null;
    }
}
