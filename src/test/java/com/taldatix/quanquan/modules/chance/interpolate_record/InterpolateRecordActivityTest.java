/*
 * Checks the referral records screen reached from the mine tab. It covers each tab's records and
 * their states, and where a tapped record leads: the chat with its referrer, the position, or the
 * referrer's details. It also covers a record whose position is offline and the screen's ad.
 * openRecords signs in, opens the screen and waits for IoWork to finish before any tab is swiped.
 * One test adds an nt_applies row to the shared store and removes it in finally.
 */
package com.taldatix.quanquan.modules.chance.interpolate_record;

import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.taldatix.quanquan.IoWork;
import com.taldatix.quanquan.modules.chance.advertising_web.AdvertisingWebActivity;
import com.taldatix.quanquan.modules.home.HomeActivity;
import com.taldatix.quanquan.modules.home_page.chat.ChatActivity;
import com.taldatix.quanquan.modules.home_page.interpolate_details.InterpolateDetailsActivity;
import com.taldatix.quanquan.modules.home_page.jobdetail.JobDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.host.Device;
import stubs.host.HostRunner;
import stubs.host.SignIn;
import stubs.server.Store;

import static com.taldatix.quanquan.modules.chance.ChanceScreens.shows;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.tapText;
import static com.taldatix.quanquan.modules.chance.ChanceScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(HostRunner.class)
public class InterpolateRecordActivityTest {

    private final Device device = new Device();
    /**
     * The server's store is shared, so a row added here is seen by the app and by later tests
     * until it is removed.
     */
    private final Store store = HostRunner.SERVER.store();

    /** From the mine tab's "内推记录": the tab of all records. */
    private void openRecords() {
        IoWork.watch();
        SignIn.signIn(device, SignIn.seededUser()[0], SignIn.seededUser()[1]);
        device.startLauncher();
        assertTrue(device.waitFor(() -> device.top() instanceof HomeActivity && device.find("ll_mine") != null, 10000));
        device.tap("ll_mine");
        assertTrue(shows(device, "tv_interpolate_record"));
        device.tap("tv_interpolate_record");
        assertTrue(device.waitFor(() -> device.top() instanceof InterpolateRecordActivity, 5000));
        assertTrue(shows(device, "今日头条-产品经理实习生"));
        // each tab's presenter is injected on an io thread: tabs are swiped once that and their loads are done
        assertTrue(device.waitFor(IoWork::done, 10000));
    }

    private void swipeTo(int tab, String shown) {
        ((ViewPager) device.find("vp_fragment")).setCurrentItem(tab, false);
        assertTrue(shows(device, shown));
    }

    @Test
    public void showsEachTabsRecordsWithTheirState() {
        openRecords();
        assertEquals("内推记录怎么看？", text(device, "tv_title"));
        assertEquals("待查看简历", text(device, "tv_status"));
        // The first tab shows the records header and the first record's status.
        assertTrue(shows(device, "已加入人才库"));

        swipeTo(1, "待处理的内推要及时跟进");
        assertTrue(shows(device, "淘宝-前端开发实习生"));
        assertTrue(shows(device, "待回答问题"));
        // Tab 1 lists only records still to be handled, so a finished record from the first tab is
        // absent.
        assertNull(device.find("小红书-内容运营实习生"));

        swipeTo(4, "招商银行-金融科技实习生");
        assertTrue(shows(device, "直通卡：恭喜你获得面试机会"));
        // Tab 4's record names its referrer.
        assertEquals("昊哥", text(device, "tv_interpolate_people_name"));
    }

    @Test
    public void aRecordUnderWayContinuesInTheChatWithItsReferrer() {
        openRecords();
        tapText(device, "今日头条-产品经理实习生");
        assertTrue(device.waitFor(() -> device.top() instanceof ChatActivity, 5000));
        assertEquals("2", device.top().getIntent().getStringExtra("userId"));
        // A record still under way opens the chat. Both the referrer and the position are passed
        // as strings, here "2" and "2".
        assertEquals("2", device.top().getIntent().getStringExtra("positionId"));
    }

    @Test
    public void aFinishedRecordOpensItsPositionAndACardItsReferrer() {
        openRecords();
        tapText(device, "小红书-内容运营实习生");
        assertTrue(device.waitFor(() -> device.top() instanceof JobDetailActivity, 5000));
        // A finished record opens its position instead, here id 13.
        assertEquals(13, device.top().getIntent().getLongExtra("positionsId", 0));
        device.back();

        swipeTo(4, "招商银行-金融科技实习生");
        device.tap("iv_head");
        assertTrue(device.waitFor(() -> device.top() instanceof InterpolateDetailsActivity, 5000));
        // Tapping the referrer's head on tab 4's record opens the referrer's details with id 5.
        assertEquals(5, device.top().getIntent().getIntExtra(InterpolateDetailsActivity.EXTRA_NT_ID, 0));
    }

    @Test
    public void aRecordOfAPositionTakenOfflineOnlySaysSo() {
        JsonObject fields = new JsonObject();
        fields.addProperty("user_id", 1);
        fields.addProperty("nt_position_id", 17);
        fields.addProperty("step", 1);
        fields.addProperty("is_success", 0);
        fields.addProperty("card_color", "1");
        fields.addProperty("created_at", "2026-12-14 08:00:00");
        // The row is added before openRecords so the records list loads with it. add returns the
        // stored row, whose new id is kept for the removal.
        long id = store.add("nt_applies", fields).get("id").getAsLong();
        try {
            openRecords();
            assertTrue(shows(device, "已下线"));
            tapText(device, "已下线");
            assertEquals("该职位被内推人下线啦~", ShadowToast.getTextOfLatestToast());
            // Tapping the offline record only shows a toast and opens no screen, so the records
            // screen stays on top.
            assertTrue(device.top() instanceof InterpolateRecordActivity);
        } finally {
            // Removed even on failure so later tests see only the seeded records.
            store.remove("nt_applies", id);
        }
    }

    @Test
    public void theTabsAdOpensItsPage() {
        openRecords();
        device.tap("ll_advertising");
        assertTrue(device.waitFor(() -> device.top() instanceof AdvertisingWebActivity, 5000));
        // The ad's page comes in the intent's WEB_URL_KEY extra, and the page shows the same
        // header as the records tab.
        assertEquals("https://www.quanquan.example/articles/records-15", device.top().getIntent().getStringExtra(AdvertisingWebActivity.WEB_URL_KEY));
        assertTrue(shows(device, "内推记录怎么看？"));
    }
}
