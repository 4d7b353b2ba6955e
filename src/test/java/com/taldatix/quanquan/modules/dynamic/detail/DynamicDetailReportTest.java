/*
 * Reports another user's feed from its detail screen and checks the stored report. The screen is
 * started with a feed bean holding only the id and author, and the wait on the feed text proves
 * the content was loaded from the server. Reports already in the store are counted first, so the
 * new one is found as the last entry.
 */
package com.taldatix.quanquan.modules.dynamic.detail;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class DynamicDetailReportTest {

    private final Device device = new Device();
    /**
     * The store shared by the host runner's server; reads here see what the app sent through its
     * requests.
     */
    private final Store store = HostRunner.SERVER.store();

    @Test
    public void anotherUsersFeedIsReportedWithTheReasonPicked() {
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        DynamicDetailBeanV2 feed = new DynamicDetailBeanV2();
        feed.setId(1L);
        // The feed's author is user 2 while the report's user_id is 1, so the signed-in seeded
        // user reports someone else's feed.
        feed.setUser_id(2L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class);
        intent.putExtra(DynamicDetailFragment.DYNAMIC_DETAIL_DATA, (android.os.Parcelable) feed);
        device.start(intent);
        // Only the id and author were passed in, so the feed text from the store appearing on
        // screen shows the detail was fetched.
        assertTrue(device.waitFor(() -> device.find(store.find("feeds", 1).get("feed_content").getAsString()) != null, 10000));
        // Counting first means reports left by earlier steps or tests do not make the wait below
        // pass early.
        int reports = store.list("reports").size();

        // the reasons come from the server: until they have, 举报 shows nothing and is tapped again
        assertTrue(device.waitFor(() -> device.tap("tv_toolbar_right") && device.tap("举报")
                && device.waitFor(() -> device.find("人身攻击") != null, 1000), 10000));
        device.tap("人身攻击");

        assertTrue(device.waitFor(() -> store.list("reports").size() > reports, 10000));
        List<JsonObject> all = store.list("reports");
        // Reports are appended, so the last entry is the one just made.
        JsonObject report = all.get(all.size() - 1);
        assertEquals("feeds", report.get("type").getAsString());
        assertEquals(1, report.get("target_id").getAsLong());
        assertEquals("人身攻击", report.get("reason").getAsString());
        assertEquals(1, report.get("user_id").getAsLong());
        assertTrue(device.waitFor(() -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
